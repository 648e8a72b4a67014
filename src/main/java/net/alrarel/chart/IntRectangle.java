package net.alrarel.chart;

/**
 Rectangle in pixels; (x, y) is its top-left corner.
 */
public class IntRectangle {

    /**
     * Last column is x + width - 1; last row is y + height - 1.
     */
    public int x, y, width, height;

    public IntRectangle(int x, int y, int width, int height) {
        this.x = x; this.y = y; this.width = width; this.height = height;
    }
}
