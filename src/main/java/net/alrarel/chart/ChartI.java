package net.alrarel.chart;

import java.util.Collection;

/**
 Collection of chart elements with the range it shows them in and the drawing of them.
 */
public interface ChartI extends Collection {

    /**
     * Bounds of the range shown, in chart units; drawMe maps minX to maxX across r and minY to
     * maxY up it.
     */
    double getMaxX();
    double getMinX();
    double getMaxY();
    double getMinY();
    /** Returns the distance in pixels between two samples of a function. */
    int getPixelAccuracy();

    void setMaxX(double maxX);
    void setMinX(double minX);
    void setMaxY(double maxY);
    void setMinY(double minY);
    /** @throws IllegalArgumentException if accuracy is below 1 */
    void setPixelAccuracy(int accuracy);

    /** Draws the chart onto g, mapping the range onto r. */
    void drawMe(GraphicsI g, IntRectangle r);
}
