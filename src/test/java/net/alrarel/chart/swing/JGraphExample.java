/*
 * Builds a window on the Swing event thread that shows, side by side, a JGraph with three
 * functions and one point over x from -5 to 5 and y from -3 to 6, and the object its clone()
 * returns.
 */
package net.alrarel.chart.swing;

import java.awt.GridLayout;
import java.util.function.DoubleUnaryOperator;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 Opens a window with a JGraph and its clone, which shows the same chart.
 */
public class JGraphExample {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            JGraph graph = new JGraph();
            // add takes an Object, so each lambda or method reference needs this cast to get a
            // functional type; without it the line would not compile.
            graph.add((DoubleUnaryOperator) Math::sin);
            graph.add((DoubleUnaryOperator) x -> x * x / 4);
            // Math.sqrt gives NaN for every x below 0.
            graph.add((DoubleUnaryOperator) Math::sqrt);
            // A point is given as {x, y}.
            graph.add(new double[] {2, 1});
            graph.setMinX(-5);
            graph.setMaxX(5);
            graph.setMinY(-3);
            graph.setMaxY(6);
            JFrame frame = new JFrame("JGraph");
            frame.setLayout(new GridLayout(1, 2));
            frame.add(graph);
            frame.add((JGraph) graph.clone());
            frame.pack();
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setVisible(true);
        });
    }
}
