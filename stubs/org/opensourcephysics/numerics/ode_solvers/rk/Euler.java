// Stand-in: the explicit Euler method, handed on to commons-math3.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.EulerIntegrator;

public class Euler extends CommonsEngine {
  public Euler() { super(EulerIntegrator::new); }
}
