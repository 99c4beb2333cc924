// Stand-in for the simulation library's drawable elements, written from the view's calls alone.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A drawable at (x, y) of world size sizeX by sizeY; the view's elements set these fields. */
public abstract class InteractiveElement {
  public double x, y, sizeX = 1, sizeY = 1, angle;
  public boolean visible = true;
  public Color color = Color.BLUE, secondaryColor;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  protected Color edgeColor() { return secondaryColor != null ? secondaryColor : color; }
}
