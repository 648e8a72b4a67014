package net.alrarel.chart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.DoubleUnaryOperator;

/**
 Chart in an x-y coordinate system. Its elements are functions y = f(x), given as
 <code>DoubleUnaryOperator</code>, and points, given as <code>double[] {x, y}</code>.
 */
public class DefaultChart extends ArrayList implements ChartI {

    /**
     * Sizes in pixels: ARROW is an arrowhead's length, ARROW / 2 = 3 its half width; POINT is a
     * point's circle diameter.
     */
    private static final int ARROW = 6, POINT = 6;
    /**
     * Neither setter checks one bound against the other; toX and toY need maxX != minX and maxY !=
     * minY.
     */
    private double maxX = 10, minX = -10, maxY = 10, minY = -10;
    private int pixelAccuracy = 1;
    /** Colour of each element, kept from one drawing to the next. */
    private Map colours = new HashMap();

    public double getMaxX(){ return this.maxX;}
    public double getMinX(){ return this.minX;}
    public double getMaxY(){ return this.maxY;}
    public double getMinY(){ return this.minY;}
    public int getPixelAccuracy(){ return this.pixelAccuracy;}

    public void setMaxX(double maxX){ this.maxX = maxX;}
    public void setMinX(double minX){ this.minX = minX;}
    public void setMaxY(double maxY){ this.maxY = maxY;}
    public void setMinY(double minY){ this.minY = minY;}

    public void setPixelAccuracy(int accuracy) {
        // Sampling would never advance with a step below one pixel.
        if (accuracy < 1) throw new IllegalArgumentException("pixel accuracy below 1: " + accuracy);
        this.pixelAccuracy = accuracy;
    }

    public void drawMe(GraphicsI g, IntRectangle r) {
        // Last column and row inside r; x 0 and width 101 give right = 100.
        int right = r.x + r.width - 1, bottom = r.y + r.height - 1;
        // Each axis stands at 0 of the other, or at the nearest edge where 0 is out of range.
        int ax = toX(r, Math.max(minX, Math.min(maxX, 0)));
        int ay = toY(r, Math.max(minY, Math.min(maxY, 0)));
        g.setColor(g.getBlackColor());
        g.drawLine(r.x, ay, right, ay);
        g.drawLine(ax, r.y, ax, bottom);
        // Arrowhead at the right end of the x axis: tip at right, base ARROW to the left, 3 pixels
        // either side.
        g.fillPolygon(new int[] {right, right - ARROW, right - ARROW},
                new int[] {ay, ay - ARROW / 2, ay + ARROW / 2}, 3);
        g.fillPolygon(new int[] {ax, ax - ARROW / 2, ax + ARROW / 2},
                new int[] {r.y, r.y + ARROW, r.y + ARROW}, 3);
        // label keeps each value inside r, so end labels stay visible when an axis lies on an
        // edge.
        label(g, r, minX, r.x, ay + ARROW);
        label(g, r, maxX, right, ay + ARROW);
        label(g, r, maxY, ax + ARROW, r.y);
        label(g, r, minY, ax + ARROW, bottom);

        // A fresh map drops colours of removed elements, while kept elements reuse theirs. Arrays
        // and lambdas hash by identity, so equal arrays added apart get their own colours.
        Map colours = new HashMap();
        for (Iterator i = this.iterator(); i.hasNext();) {
            Object e = i.next();
            Object c = this.colours.containsKey(e) ? this.colours.get(e) : g.getRandomColor();
            colours.put(e, c);
            g.setColor(c);
            // Elements of other types take a colour but draw nothing.
            if (e instanceof DoubleUnaryOperator) drawFunction(g, r, (DoubleUnaryOperator) e);
            else if (e instanceof double[]) {
                double[] p = (double[]) e;
                // p[0] is x and p[1] is y.
                g.drawCircle(toX(r, p[0]), toY(r, p[1]), POINT);
            }
        }
        this.colours = colours;
    }

    /**
     * Joins the values at every pixelAccuracy-th column of r; a value that is not finite
     * breaks the line.
     */
    private void drawFunction(GraphicsI g, IntRectangle r, DoubleUnaryOperator f) {
        boolean joined = false;
        int lastY = 0;
        for (int x = r.x; x < r.x + r.width; x += pixelAccuracy) {
            // Inverse of toX: width 101 and range -10 to 10 send column 50 to x = 0.
            double y = f.applyAsDouble(minX + (maxX - minX) * (x - r.x) / (r.width - 1));
            boolean finite = Double.isFinite(y);
            int py = toY(r, y);
            // A segment needs both this sample and the one pixelAccuracy columns back to be
            // finite.
            if (joined && finite) g.drawLine(x - pixelAccuracy, lastY, x, py);
            joined = finite;
            lastY = py;
        }
    }

    /** Writes value with its top-left corner at (x, y), moved inside r where it would leave it. */
    private void label(GraphicsI g, IntRectangle r, double value, int x, int y) {
        String s = String.valueOf(value);
        // A string wider or taller than r starts at r.x or r.y.
        g.drawString(s, Math.max(r.x, Math.min(x, r.x + r.width - g.getStringWidth(s))),
                Math.max(r.y, Math.min(y, r.y + r.height - g.getStringHeight())));
    }

    private int toX(IntRectangle r, double x) {
        // Width 101, range -10 to 10: x = 0 gives column 50, x = 10 gives 100.
        return (int) Math.rint(r.x + (x - minX) * (r.width - 1) / (maxX - minX));
    }

    /** y grows upwards on the chart and downwards in r. */
    private int toY(IntRectangle r, double y) {
        // Height 101, range -10 to 10: y = -10 gives row 100, y = 10 gives row 0.
        return (int) Math.rint(r.y + r.height - 1 - (y - minY) * (r.height - 1) / (maxY - minY));
    }
}
