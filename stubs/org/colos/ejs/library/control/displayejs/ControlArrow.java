// Stand-in for the simulation library's arrow element, written from the view's calls alone.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {
  @Override
  protected Object createObject() { return new InteractiveArrow(); }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("stroke")) ((InteractiveArrow) getObject()).stroke = (float) toDouble(value);
    else super.apply(property, value);
  }
}
