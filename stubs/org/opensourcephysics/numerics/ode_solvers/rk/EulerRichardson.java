// Stand-in: the explicit midpoint method, handed on to commons-math3.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.MidpointIntegrator;

public class EulerRichardson extends CommonsEngine {
  public EulerRichardson() { super(MidpointIntegrator::new); }
}
