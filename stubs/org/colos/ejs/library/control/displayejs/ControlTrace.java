// Stand-in for the simulation library's trace element, written from the view's calls alone.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

/** Takes the current (x, y) at each view update; a reset clears it. */
public class ControlTrace extends ControlDrawable {
  @Override
  protected Object createObject() { return new InteractiveTrace(); }

  @Override
  protected void apply(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) getObject();
    switch (property) {
      case "maxpoints": trace.maxPoints = toInt(value); break;
      case "markersize": trace.markerSize = toInt(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      default: super.apply(property, value);
    }
  }

  @Override
  public void onUpdate() {
    InteractiveTrace trace = (InteractiveTrace) getObject();
    trace.addPoint(trace.x, trace.y);
  }

  @Override
  public void reset() { ((InteractiveTrace) getObject()).clear(); }
}
