package net.alrarel.chart;

/**
 Drawing surface of a chart; colours are the toolkit's own objects.
 */
public interface GraphicsI {

    public void setColor(Object color);

    public void drawLine(int x1, int y1, int x2, int y2);

    /** Draws a string whose top is at y. */
    public void drawString(String string, int x, int y);

    public void fillPolygon(int[] x, int[] y, int nPoints);

    /** Draws a circle centred on (x, y). */
    public void drawCircle(int x, int y, int diameter);

    public int getStringWidth(String string);

    public int getStringHeight();

    public Object getBlackColor();

    public Object getRandomColor();
}
