// Stand-in for the simulation library's image drawable, written from the view's calls alone.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An image centred at (x, y) with world size sizeX by sizeY; nothing is drawn without one. */
public class InteractiveImage extends InteractiveElement {
  public Image image;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (image == null) return;
    double width = sizeX * panel.getScaleX(), height = sizeY * panel.getScaleY();
    g.drawImage(image, (int) Math.round(panel.xToPix(x) - width / 2), (int) Math.round(panel.yToPix(y) - height / 2),
        (int) Math.round(width), (int) Math.round(height), panel);
  }
}
