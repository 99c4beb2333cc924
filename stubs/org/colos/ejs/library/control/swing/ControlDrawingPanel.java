// Stand-in for the simulation library's drawing panel element, written from the view's calls alone.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  @Override
  protected Object createObject() { return new DrawingPanel2D(); }

  @Override
  protected void apply(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) getObject();
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      // Autoscaling is ignored in this stub, which keeps the set limits; the library's panel can
      // rescale to fit its drawables.
      case "autoscaleX": case "autoscaleY": break;
      default: super.apply(property, value);
    }
  }

  @Override
  protected void addChild(ControlElement child) { ((DrawingPanel2D) getObject()).addDrawable((InteractiveElement) child.getObject()); }

  @Override
  public void onUpdate() { ((DrawingPanel2D) getObject()).repaint(); }
}
