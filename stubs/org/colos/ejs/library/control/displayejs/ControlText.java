// Stand-in for the simulation library's text element, written from the view's calls alone.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlDrawable {
  @Override
  protected Object createObject() { return new InteractiveText(); }

  @Override
  protected void apply(String property, Object value) {
    InteractiveText text = (InteractiveText) getObject();
    if (property.equals("text")) text.text = value.toString();
    else if (property.equals("font")) text.font = toFont(value);
    else super.apply(property, value);
  }
}
