package net.alrarel.chart;

import java.util.Collection;

/**
 Collection of chart elements with the range it shows them in and the drawing of them.
 */
public interface ChartI extends Collection {

    public double getMaxX();
    public double getMinX();
    public double getMaxY();
    public double getMinY();
    /** Returns the distance in pixels between two samples of a function. */
    public int getPixelAccuracy();

    public void setMaxX(double maxX);
    public void setMinX(double minX);
    public void setMaxY(double maxY);
    public void setMinY(double minY);
    /** @throws IllegalArgumentException if accuracy is below 1 */
    public void setPixelAccuracy(int accuracy);

    /** Draws the chart onto g, mapping the range onto r. */
    public void drawMe(GraphicsI g, IntRectangle r);
}
