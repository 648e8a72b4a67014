/*
 * Checks JGraph in two ways: by painting it into an in-memory image and testing pixel colours, and
 * by counting the lines its chart draws through a SwingGraphicsWrapper whose drawLine only counts.
 * Pixel positions assume the range -10 to 10 on both axes unless a test sets it. On a 201 x 201
 * image a value v then lands in column 100 + 10v and row 100 - 10v.
 */
package net.alrarel.chart.swing;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.util.function.DoubleUnaryOperator;

import javax.swing.JComponent;
import javax.swing.JPanel;

import net.alrarel.chart.IntRectangle;

import org.junit.Test;

public class JGraphTest {

    /**
     * doLayout gives child components their bounds, which the two-graph panel in
     * cloneSharesOneChart needs before it paints.
     */
    private static BufferedImage paint(JComponent c, int width, int height) {
        c.setSize(width, height);
        c.doLayout();
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics g = img.createGraphics();
        c.paint(g);
        g.dispose();
        return img;
    }

    /**
     * A pixel counts as ink when it differs from the colour a fresh JPanel paints as its
     * background.
     */
    private static final int BACKGROUND = new JPanel().getBackground().getRGB();

    private static boolean ink(BufferedImage img, int x, int y) {
        return img.getRGB(x, y) != BACKGROUND;
    }

    private static boolean black(BufferedImage img, int x, int y) {
        return img.getRGB(x, y) == Color.black.getRGB();
    }

    /** Counts the lines that the chart of j draws on a 101 x 101 rectangle. */
    private static int lines(JGraph j) {
        // An array lets the anonymous class below change the count, since it may only capture
        // effectively final variables.
        int[] n = {0};
        BufferedImage img = new BufferedImage(101, 101, BufferedImage.TYPE_INT_RGB);
        j.getGraph().drawMe(new SwingGraphicsWrapper(img.getGraphics()) {
            public void drawLine(int x1, int y1, int x2, int y2) { n[0]++; }
        }, new IntRectangle(0, 0, 101, 101));
        return n[0];
    }

    @Test
    public void paintsAxesFunctionsAndPointsWhereTheRangePutsThem() {
        JGraph j = new JGraph();
        j.add((DoubleUnaryOperator) x -> 5);
        j.add(new double[] {-5, -5});
        BufferedImage img = paint(j, 201, 201);
        // These points are the x axis at row 100, the y axis at column 100, and the two arrowheads
        // at the right and top edges.
        assertTrue(black(img, 50, 100) && black(img, 100, 150) && ink(img, 196, 98) && ink(img, 102, 4));
        // The constant 5 lands on row 100 - 50 = 50.
        assertTrue(ink(img, 30, 50) && !ink(img, 30, 60));
        // The function's colour must stay the same when the chart is painted a second time.
        assertEquals(img.getRGB(30, 50), paint(j, 201, 201).getRGB(30, 50));
        // The point (-5, -5) maps to (50, 150). A circle of diameter 6 inks pixels 3 away from the
        // centre, but not the centre or 6 away.
        assertTrue(ink(img, 47, 150) && ink(img, 53, 150) && ink(img, 50, 147));
        assertFalse(ink(img, 50, 150) || ink(img, 56, 150));
    }

    @Test
    public void smallPanelPaintsOnlyItsBackground() {
        JGraph j = new JGraph();
        j.add(new double[] {0, 0});
        BufferedImage img = paint(j, 30, 200);
        for (int x = 0; x < 30; x++) for (int y = 0; y < 200; y++) assertFalse(ink(img, x, y));
    }

    @Test
    public void collectionCallsChangeAndReportTheChart() {
        JGraph j = new JGraph();
        Object p = new double[] {1, 2};
        assertTrue(j.add(p));
        assertTrue(j.getGraph().contains(p) && j.contains(p));
        assertEquals(1, j.getCollectionSize());
        assertTrue(j.remove(p));
        assertTrue(j.isEmpty() && j.getGraph().isEmpty());
    }

    @Test
    public void rangeSettersMoveTheDrawing() {
        JGraph j = new JGraph();
        j.setMinX(0);
        j.setMinY(0);
        BufferedImage img = paint(j, 201, 201);
        // With 0 as the minimum, the axes move to the low edges: column 0 and row 200.
        assertTrue(black(img, 0, 100) && black(img, 100, 200) && !ink(img, 100, 150));
        boolean label = false;
        for (int x = 2; x < 40; x++) for (int y = 170; y < 200; y++) label |= ink(img, x, y);
        assertTrue(label);
    }

    @Test
    public void pixelAccuracySetsTheSamplingStep() {
        JGraph j = new JGraph();
        j.add((DoubleUnaryOperator) x -> x);
        // This is two axis lines plus one segment per pair of neighbouring samples. Step 1 samples
        // 101 columns, giving 100 segments; step 10 samples columns 0, 10, ..., 100, giving 10.
        assertEquals(2 + 100, lines(j));
        j.setPixelAccuracy(10);
        assertEquals(2 + 10, lines(j));
        assertThrows(IllegalArgumentException.class, () -> j.setPixelAccuracy(0));
    }

    @Test
    public void valueThatIsNotFiniteBreaksTheLine() {
        JGraph j = new JGraph();
        // NaN left of 0, infinite at 5: finite runs of 25 columns each side of 5.
        j.add((DoubleUnaryOperator) x -> x < 0 ? Math.sqrt(x) : 1 / (x - 5));
        // Column c maps to x = -10 + c / 5. Columns 50 to 74 and 76 to 100 are finite, and column
        // 75 is x = 5.
        assertEquals(2 + 24 + 24, lines(j));
    }

    @Test
    public void cloneSharesOneChart() {
        JGraph a = new JGraph();
        JGraph b = (JGraph) a.clone();
        Object p = new double[] {1, 2};
        a.add(p);
        assertTrue(b.contains(p));
        JPanel both = new JPanel(new GridLayout(1, 2));
        both.add(a);
        both.add(b);
        // Each graph gets 201 columns, so b's y axis falls at column 201 + 100 = 301.
        BufferedImage img = paint(both, 402, 201);
        assertTrue(black(img, 100, 150) && black(img, 301, 150));
    }

    @Test
    public void wrapperWritesTextBelowTheGivenYInColoursUnder200() {
        BufferedImage img = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        SwingGraphicsWrapper w = new SwingGraphicsWrapper(img.getGraphics());
        w.drawString("Tg", 5, 20);
        int top = 60;
        // A new TYPE_INT_RGB image starts all black, so the first non-black row is the top of the
        // text.
        for (int x = 0; x < 60; x++) for (int y = 0; y < 60; y++) if (!black(img, x, y)) top = Math.min(top, y);
        // The text must start at the given y, not have its baseline there as with
        // java.awt.Graphics.drawString.
        assertTrue(top >= 20 && top < 20 + w.getStringHeight());
        for (int i = 0; i < 1000; i++) {
            Color c = (Color) w.getRandomColor();
            assertTrue(Math.max(c.getRed(), Math.max(c.getGreen(), c.getBlue())) < 200);
        }
    }
}
