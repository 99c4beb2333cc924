// Stand-in for the simulation library's arrow drawable, written from the view's calls alone.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An arrow from (x, y) by (sizeX, sizeY), with a head at its tip. */
public class InteractiveArrow extends InteractiveElement {
  public float stroke = 1;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizeX), y1 = panel.yToPix(y + sizeY);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (length == 0) return;
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setColor(color);
    g2.setStroke(new BasicStroke(stroke));
    g2.draw(new Line2D.Double(x0, y0, x1, y1));
    double head = Math.min(8, length / 2), ux = (x1 - x0) / length, uy = (y1 - y0) / length;
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1 - head * ux - head / 2 * uy, y1 - head * uy + head / 2 * ux);
    tip.lineTo(x1 - head * ux + head / 2 * uy, y1 - head * uy - head / 2 * ux);
    tip.closePath();
    g2.setColor(edgeColor());
    g2.fill(tip);
    g2.dispose();
  }
}
