// Stand-in for the simulation library's particle drawable, written from the view's calls alone.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An ellipse centred at (x, y), turned counterclockwise by angle degrees, filled with color and edged with secondaryColor. */
public class InteractiveParticle extends InteractiveElement {
  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    Graphics2D g2 = (Graphics2D) g.create();
    g2.translate(panel.xToPix(x), panel.yToPix(y));
    g2.rotate(-Math.toRadians(angle));
    double width = sizeX * panel.getScaleX(), height = sizeY * panel.getScaleY();
    Shape shape = new Ellipse2D.Double(-width / 2, -height / 2, width, height);
    g2.setColor(color);
    g2.fill(shape);
    g2.setColor(edgeColor());
    g2.draw(shape);
    g2.dispose();
  }
}
