// Stand-in: the Dormand-Prince 5(4) pair, handed on to commons-math3, which controls its own steps within h.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;

public class Dopri5 extends CommonsEngine {
  public Dopri5() { super(h -> new DormandPrince54Integrator(0, h, 1e-6, 1e-6)); }
}
