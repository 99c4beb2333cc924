// Stand-in for the simulation library's button element, written from the view's calls alone.
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  @Override
  protected Object createObject() {
    JButton button = new JButton();
    button.setMargin(new Insets(0, 0, 0, 0));
    button.addActionListener(e -> runActions());
    return button;
  }

  @Override
  protected void apply(String property, Object value) {
    if (property.equals("text")) ((JButton) getObject()).setText(value.toString());
    else super.apply(property, value);
  }
}
