// Stand-in for the simulation library's view element, written from the view's calls alone.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * A property value that names a variable binds the property to it, "%call%" takes the result of a
 * call, "action" and "_ejs_SecondAction_" hold calls run when the element acts, and anything else
 * is a constant.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  private Object object;
  private String position;
  private final Map<String, String> actions = new HashMap<>();
  final Map<String, String> bound = new HashMap<>();

  void init(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    object = createObject();
  }

  protected abstract Object createObject();

  public Object getObject() { return object; }

  /** What a parent holds and getComponent gives. */
  public Component getComponent() { return object instanceof Component ? (Component) object : null; }

  public ControlElement setProperty(String property, String value) {
    if (property.equals("action") || property.equals("_ejs_SecondAction_")) actions.put(property, value);
    else if (property.equals("position")) position = value;
    else if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (control.hasVariable(value)) {
      bound.put(property, value);
      apply(property, control.getValue(value));
    }
    else if (value.length() > 2 && value.startsWith("%") && value.endsWith("%"))
      apply(property, control.call(value.substring(1, value.length() - 1)));
    else apply(property, value);
    return this;
  }

  /** Sets a property from a constant string or a variable's value. */
  protected void apply(String property, Object value) {
    JComponent component = (JComponent) getComponent();
    switch (property) {
      case "size": component.setPreferredSize(toSize(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      default:
    }
  }

  /** The container children are added to; null for elements that hold none. */
  protected Container getContainer() { return null; }

  protected void addChild(ControlElement child) {
    Container container = getContainer();
    boolean border = container.getLayout() instanceof BorderLayout && child.position != null;
    container.add(child.getComponent(), border ? child.position.substring(0, 1).toUpperCase() + child.position.substring(1) : null);
    container.revalidate();
  }

  /** Runs the element's action, then its second action. */
  protected void runActions() {
    for (String property : new String[] { "action", "_ejs_SecondAction_" }) {
      if (actions.containsKey(property)) control.call(actions.get(property));
    }
  }

  /** A change of a bound property made by the user. */
  protected void userChanged(String property, Object value) {
    control.variableChanged(this, bound.get(property), value);
  }

  public void reset() { }

  /** Called at each view update. */
  public void onUpdate() { }

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  public static int toInt(Object value) { return (int) Math.round(toDouble(value)); }

  /** A colour name in any case, with or without "_": white, red, DARKGRAY. */
  public static Color toColor(Object value) {
    String wanted = value.toString().replace("_", "");
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(wanted)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new IllegalArgumentException("Unknown colour " + value);
  }

  /** "Name,style,size" with style PLAIN, BOLD, ITALIC or BOLD_ITALIC in any case. */
  public static Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    String style = parts[1].trim().toUpperCase();
    int flags = (style.contains("BOLD") ? Font.BOLD : 0) | (style.contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(), flags, Integer.parseInt(parts[2].trim()));
  }

  /** "w,h" */
  public static Dimension toSize(Object value) {
    String[] parts = value.toString().split(",");
    return new Dimension(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
  }
}
