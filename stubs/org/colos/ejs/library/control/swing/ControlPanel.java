// Stand-in for the simulation library's panel element, written from the view's calls alone.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * A JPanel that holds child elements; "grid:2,3,4,5" gives 2 rows, 3 columns and gaps 4 and 5, and
 * an unknown layout name throws.
 */
public class ControlPanel extends ControlElement {
  @Override
  protected Object createObject() { return new JPanel(); }

  @Override
  protected Container getContainer() { return (JPanel) getObject(); }

  @Override
  protected void apply(String property, Object value) {
    JPanel panel = (JPanel) getObject();
    if (property.equals("layout")) panel.setLayout(layout(value.toString(), panel));
    else if (property.equals("border")) {
      String[] sides = value.toString().split(",");
      panel.setBorder(new EmptyBorder(toInt(sides[0]), toInt(sides[1]), toInt(sides[2]), toInt(sides[3])));
    }
    else super.apply(property, value);
  }

  /** "border", "border:h,v", "grid:rows,cols,h,v" or "vbox". */
  static LayoutManager layout(String spec, Container container) {
    String[] parts = spec.split("[:,]");
    switch (parts[0]) {
      case "border": return parts.length < 3 ? new BorderLayout() : new BorderLayout(toInt(parts[1]), toInt(parts[2]));
      case "grid": return new GridLayout(toInt(parts[1]), toInt(parts[2]), toInt(parts[3]), toInt(parts[4]));
      case "vbox": return new BoxLayout(container, BoxLayout.Y_AXIS);
      default: throw new IllegalArgumentException("Unknown layout " + spec);
    }
  }
}
