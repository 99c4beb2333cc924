// Stand-in: the classical fourth-order Runge-Kutta method, handed on to commons-math3.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;

public class RK4 extends CommonsEngine {
  public RK4() { super(ClassicalRungeKuttaIntegrator::new); }
}
