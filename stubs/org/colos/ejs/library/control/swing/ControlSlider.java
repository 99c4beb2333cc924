// Stand-in for the simulation library's slider element, written from the view's calls alone.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;

import org.colos.ejs.library.control.ControlElement;

/** Its "variable" is bound both ways: the user's changes go back to the variable. */
public class ControlSlider extends ControlElement {
  @Override
  protected Object createObject() {
    JSliderDouble slider = new JSliderDouble();
    slider.userChange = value -> userChanged("variable", value);
    return slider;
  }

  @Override
  protected void apply(String property, Object value) {
    JSliderDouble slider = (JSliderDouble) getObject();
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); return;
      case "minimum": slider.minimum = toDouble(value); break;
      case "maximum": slider.maximum = toDouble(value); break;
      case "ticks": slider.marks = toInt(value); break;
      case "closest": slider.closest = toBoolean(value); break;
      case "format": slider.format = new DecimalFormat(value.toString()); break;
      case "orientation": slider.setOrientation(value.toString().equalsIgnoreCase("VERTICAL") ? JSlider.VERTICAL : JSlider.HORIZONTAL); return;
      default: super.apply(property, value); return;
    }
    slider.refresh();
  }
}
