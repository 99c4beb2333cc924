// Stand-in for the simulation library's label element, written from the view's calls alone.
package org.colos.ejs.library.control.swing;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/**
 * A plain-font label; alignment LEFT or RIGHT in any case, anything else centred.
 */
public class ControlLabel extends ControlElement {
  @Override
  protected Object createObject() {
    JLabel label = new JLabel();
    label.setFont(label.getFont().deriveFont(Font.PLAIN));
    return label;
  }

  @Override
  protected void apply(String property, Object value) {
    JLabel label = (JLabel) getObject();
    if (property.equals("text")) label.setText(value.toString());
    else if (property.equals("alignment")) {
      String alignment = value.toString().toUpperCase();
      label.setHorizontalAlignment(alignment.equals("LEFT") ? SwingConstants.LEFT
          : alignment.equals("RIGHT") ? SwingConstants.RIGHT : SwingConstants.CENTER);
    }
    else super.apply(property, value);
  }
}
