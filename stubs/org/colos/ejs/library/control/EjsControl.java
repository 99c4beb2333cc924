// Stand-in for the simulation library's view control, written from the view's calls alone.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.colos.ejs.library.Simulation;

/**
 * Holds the view's variables and elements. setValue pushes a changed value to every element
 * property bound to it; a change made in an element goes back to the model through read(name).
 */
public class EjsControl {
  private static int defaultScreen = -1;
  private final Simulation simulation;
  private final String replaceName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Set<String> listeners = new HashSet<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String replaceName, Frame owner) {
    this.simulation = simulation;
    this.replaceName = replaceName;
  }

  /** Windows open on this screen where it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public Simulation getSimulation() { return simulation; }

  /** A window of this name is never shown: its content is for the caller to embed. */
  public String getReplaceName() { return replaceName; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.init(this, name);
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  /** Runs "target.method()", or a bare "method()" on the simulation. */
  Object call(String call) {
    String path = call.substring(0, call.indexOf('(')).trim();
    int dot = path.lastIndexOf('.');
    Object target = dot < 0 ? simulation : targets.get(path.substring(0, dot));
    try {
      return target.getClass().getMethod(path.substring(dot + 1)).invoke(target);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot run " + call, e);
    }
  }

  boolean hasVariable(String name) { return values.containsKey(name); }

  Object getValue(String name) { return values.get(name); }

  public void setValue(String name, boolean value) { store(name, value); }

  public void setValue(String name, double value) { store(name, value); }

  public void setValue(String name, int value) { store(name, value); }

  private void store(String name, Object value) {
    if (Objects.equals(values.put(name, value), value)) return;
    for (ControlElement element : elements.values()) {
      element.bound.forEach((property, variable) -> { if (variable.equals(name)) element.apply(property, value); });
    }
  }

  public double getDouble(String name) { return ControlElement.toDouble(values.get(name)); }

  public int getInt(String name) { return ControlElement.toInt(values.get(name)); }

  public boolean getBoolean(String name) { return ControlElement.toBoolean(values.get(name)); }

  public void addListener(String name) { listeners.add(name); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** A change of a variable made in an element: read(name), then the element's actions. */
  void variableChanged(ControlElement source, String name, Object value) {
    store(name, value);
    if (!updateSimulation) return;
    if (listeners.contains(name)) read(name);
    source.runActions();
  }

  public void read(String name) { }

  public void propagateValues() { }

  /** Pushes the model's values, then traces take a point and drawing panels repaint. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.onUpdate();
  }

  /** Resets the elements (traces are cleared), then updates. */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
    update();
  }

  public void initialize() { }

  public void addElementsMenuEntries() { }

  public void setUserCodebase(URL codebase) { }
}
