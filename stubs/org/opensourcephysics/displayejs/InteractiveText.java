// Stand-in for the simulation library's text drawable, written from the view's calls alone.
package org.opensourcephysics.displayejs;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A text centred at (x, y). */
public class InteractiveText extends InteractiveElement {
  public String text = "";
  public Font font;

  @Override
  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(color);
    g.drawString(text, (float) (panel.xToPix(x) - metrics.stringWidth(text) / 2.0),
        (float) (panel.yToPix(y) + (metrics.getAscent() - metrics.getDescent()) / 2.0));
  }
}
