// Stand-in for the simulation library's trace drawable, written from the view's calls alone.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.util.ArrayDeque;
import java.util.Deque;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The last maxPoints points, each drawn as a marker, joined by lines only while connected. */
public class InteractiveTrace extends InteractiveElement {
  public int maxPoints = 1000, markerSize = 1;
  public boolean connected = true;
  private final Deque<double[]> points = new ArrayDeque<>();

  public void addPoint(double px, double py) {
    points.addLast(new double[] { px, py });
    while (points.size() > maxPoints) points.removeFirst();
  }

  public void clear() { points.clear(); }

  public int getNumberOfPoints() { return points.size(); }

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double[] previous = null;
    for (double[] point : points) {
      double px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
      if (connected && previous != null) {
        g.setColor(color);
        g.draw(new Line2D.Double(previous[0], previous[1], px, py));
      }
      Shape marker = new Ellipse2D.Double(px - markerSize / 2.0, py - markerSize / 2.0, markerSize, markerSize);
      g.setColor(color);
      g.fill(marker);
      g.setColor(edgeColor());
      g.draw(marker);
      previous = new double[] { px, py };
    }
  }
}
