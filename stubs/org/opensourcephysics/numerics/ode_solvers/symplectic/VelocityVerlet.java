// Stand-in: the velocity Verlet method (fixed step) for states of positions, then velocities, then time.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

public class VelocityVerlet implements SolverEngine {
  /** The acceleration at the new positions is taken with the velocities predicted by Euler. */
  public double step(EjsS_ODE ode, double[] state, double h) {
    int n = state.length, half = (n - 1) / 2;
    double[] rate = new double[n], next = state.clone();
    ode.getRate(state, rate);
    double[] a0 = new double[half];
    for (int i = 0; i < half; i++) {
      a0[i] = rate[half + i];
      next[i] = state[i] + h * state[half + i] + h * h / 2 * a0[i];
      next[half + i] = state[half + i] + h * a0[i];
    }
    next[n - 1] = state[n - 1] + h;
    ode.getRate(next, rate);
    for (int i = 0; i < half; i++) {
      state[i] = next[i];
      state[half + i] += h / 2 * (a0[i] + rate[half + i]);
    }
    state[n - 1] = next[n - 1];
    return h;
  }
}
