package net.alrarel.chart;

/**
 Drawing surface of a chart; colours are the toolkit's own objects.
 */
public interface GraphicsI {

    /**
     * The chart passes only colours from getBlackColor or getRandomColor.
     */
    void setColor(Object color);

    void drawLine(int x1, int y1, int x2, int y2);

    /** Draws a string whose top is at y. */
    void drawString(String string, int x, int y);

    void fillPolygon(int[] x, int[] y, int nPoints);

    /** Draws a circle centred on (x, y). */
    void drawCircle(int x, int y, int diameter);

    int getStringWidth(String string);

    /**
     * label uses this to keep text inside the rectangle.
     */
    int getStringHeight();

    Object getBlackColor();

    Object getRandomColor();
}
