// Stand-in for the simulation library's particle element.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlDrawable {
  @Override
  protected Object createObject() { return new InteractiveParticle(); }
}
