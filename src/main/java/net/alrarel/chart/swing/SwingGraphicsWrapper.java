/*
 * Adapts java.awt.Graphics to the chart's GraphicsI drawing calls. Colors travel as Object and
 * must be java.awt.Color. Text is placed by its top edge, circles by their center, and random
 * colors are kept away from white.
 */
package net.alrarel.chart.swing;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Random;

import net.alrarel.chart.GraphicsI;

/**
 <code>Graphics</code> wrapper class of <code>java.awt.Graphics</code>
 */
public class SwingGraphicsWrapper implements GraphicsI {

    private Graphics g=null;
    private Random r = null;
    /**
     * Upper bound passed to nextInt, which excludes it, so each channel is in 0..199.
     */
    private int BRIGHTEST = 200;


    private SwingGraphicsWrapper(){
        r = new Random();
    }


    /**
     * Creates a wrapper of a <code>java.awt.Graphics</code>
     * @param g <code>java.awt.Graphics</code>
     */
    public SwingGraphicsWrapper(Graphics g){
        this();
        this.g = g;
    }


    public void setColor(Object color) {
        // Throws ClassCastException for any object that is not a Color.
        g.setColor((Color) color);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        g.drawLine(x1,y1,x2,y2);
    }

    public void drawString(String string, int x, int y) {
        // AWT draws text from its baseline. Adding the font height makes y the top instead: with
        // y=10 and height 15, the baseline is 25.
        g.drawString(string,x,y+this.getStringHeight());
    }

    public void fillPolygon(int[] x, int[] y, int nPoints) {
        g.fillPolygon(x,y,nPoints);
    }

    public void drawCircle(int x, int y, int diameter){
        // Moves from the center to the top-left corner. Integer division means a diameter of 9
        // shifts by 4.
        x -= diameter/2; y -= diameter/2;
        g.drawOval(x,y,diameter,diameter);
    }

    public int getStringWidth(String string) {
        return this.g.getFontMetrics().stringWidth(string);
    }


    public int getStringHeight(){ return this.g.getFontMetrics().getHeight(); }

    public Object getBlackColor() {
        return Color.black;
    }

    public Object getRandomColor() {
        return new Color(r.nextInt(this.BRIGHTEST),r.nextInt(this.BRIGHTEST), r.nextInt(this.BRIGHTEST));
    }


}
