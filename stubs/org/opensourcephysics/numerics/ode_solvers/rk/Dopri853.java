// Stand-in: the Dormand-Prince 8(5,3) method, handed on to commons-math3, which controls its own steps within h.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.DormandPrince853Integrator;

public class Dopri853 extends CommonsEngine {
  public Dopri853() { super(h -> new DormandPrince853Integrator(0, h, 1e-6, 1e-6)); }
}
