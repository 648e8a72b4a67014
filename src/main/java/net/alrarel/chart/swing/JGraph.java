/*
 * Shows a DefaultChart inside a Swing panel and exposes the chart's axis bounds, pixel accuracy
 * and element collection through delegating methods. Both constructors store the chart, set its
 * pixel accuracy to ACCURACY and ask for a 300x300 preferred size. Painting goes from paint to
 * drawMe, which sets rendering hints and hands the chart a SwingGraphicsWrapper and an
 * IntRectangle. Methods that change the chart call repaint afterwards; query methods only
 * delegate.
 */
package net.alrarel.chart.swing;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JPanel;

import net.alrarel.chart.ChartI;
import net.alrarel.chart.DefaultChart;
import net.alrarel.chart.IntRectangle;

/**
 Swing component that displays a <code>DefaultChart</code> in an x-y coordinate system
 and forwards collection operations to it, repainting after every change.
*/
public class JGraph extends JPanel implements CompatibleCollection{


    /**
     * Every delegating method reads this chart, so it is expected to be set by a constructor or
     * setGraph first.
     */
    private DefaultChart g = null;
    public static final int ACCURACY = 1;

    public JGraph() {
        super();
        this.setGraph(new DefaultChart());
        getGraph().setPixelAccuracy(JGraph.ACCURACY);
        this.setPreferredSize(new Dimension(300, 300));
    }

    public JGraph(DefaultChart g) {
        super();
        this.setGraph(g);
        // This runs after setGraph, so the given chart's own pixel accuracy is replaced with
        // ACCURACY.
        getGraph().setPixelAccuracy(JGraph.ACCURACY);
        this.setPreferredSize(new Dimension(300, 300));
    }


    /**
     * Paints the panel and, if it is large enough, the chart.
     * @param g Graphics
     */
    public void paint(Graphics g) {
        super.paint(g);
        Rectangle r = new Rectangle(this.getSize());
        // The rectangle comes from the size alone, so x and y are 0. Both checks are strict: a
        // 30x30 panel draws nothing, and a 31x31 panel draws the chart.
        if ((r.getHeight() > 30) && (r.getWidth() > 30)) drawMe(g, r);
    }

    public Object clone() {
        // The new panel gets the same chart object, and its constructor sets that shared chart's
        // accuracy back to ACCURACY.
        return new JGraph(g);
    }

    /**
     *
     * @return ChartI
     */
    public ChartI getGraph() {
        return this.g;
    }


    /**
     * Set the value of graph
     */
    public void setGraph(DefaultChart g) {
        this.g = g;
        this.repaint();
    }

    /**
     *
     * @param gr Graphics
     * @param r Rectangle
     */
    public void drawMe(Graphics gr, Rectangle r) {

        if (gr instanceof Graphics2D) {
            Graphics2D graph = (Graphics2D) gr;
            // The hints are changed on a copy and then written back with setRenderingHints. Shapes
            // are antialiased but text is not.
            RenderingHints rh = graph.getRenderingHints();
            rh.put(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
            rh.put(RenderingHints.KEY_TEXT_ANTIALIASING,
                    RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
            graph.setRenderingHints(rh);
        }

        // Converts the AWT rectangle to the chart's own rectangle type, so the chart never sees
        // AWT classes.
        IntRectangle ir = new IntRectangle(r.x, r.y, r.width, r.height);
       g.drawMe(new SwingGraphicsWrapper(gr),ir);
    }


    public double getMaxX(){ return this.g.getMaxX();}
    public double getMinX(){ return this.g.getMinX();}
    public double getMaxY(){ return this.g.getMaxY();}
    public double getMinY(){ return this.g.getMinY();}
    public int getPixelAccuracy(){ return this.g.getPixelAccuracy();}

    /**
     * Each bound setter repaints, so a new range shows without an explicit refresh.
     */
    public void setMaxX(double maxX){ this.g.setMaxX(maxX); this.repaint();}
    public void setMinX(double minX){ this.g.setMinX(minX); this.repaint();}
    public void setMaxY(double maxY){ this.g.setMaxY(maxY); this.repaint();}
    public void setMinY(double minY){ this.g.setMinY(minY); this.repaint();}
    public void setPixelAccuracy(int accuracy){ this.g.setPixelAccuracy(accuracy); this.repaint();}



    public boolean add(Object obj) {
       boolean b= this.g.add(obj); this.repaint(); return b;
    }

    public boolean addAll(Collection collection) {
        boolean b= this.g.addAll(collection); this.repaint(); return b;
    }

    public void clear() {
        this.g.clear(); this.repaint();
    }

    public boolean contains(Object obj) {
        return this.g.contains(obj);
    }

    public boolean containsAll(Collection collection) {
        return this.g.containsAll(collection);
    }

    public boolean isEmpty() {
        return this.g.isEmpty();
    }

    public Iterator iterator() {
        return this.g.iterator();
    }

    public boolean remove(Object obj) {
        boolean b= this.g.remove(obj); this.repaint(); return b;
    }

    public boolean removeAll(Collection collection) {
        boolean b= this.g.removeAll(collection); this.repaint();return b;
    }

    public boolean retainAll(Collection collection) {
        boolean b= this.g.retainAll(collection); this.repaint(); return b;
    }

    public Object[] toArray() {
        return this.g.toArray();
    }

    public Object[] toArray(Object[] obj) {
        return this.g.toArray(obj);
    }


    /**
     * Named this way because JPanel already has a size() method that returns a Dimension.
     */
    public int getCollectionSize(){
        return this.g.size();
    }


}
