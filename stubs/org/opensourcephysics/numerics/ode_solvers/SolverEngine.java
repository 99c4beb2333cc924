// Stand-in for the simulation library's integrator contract, written from the model's calls alone.
package org.opensourcephysics.numerics.ode_solvers;

/**
 * One integration method. Every implementation has a no-argument constructor.
 */
public interface SolverEngine {
  /**
   * Advances state in place by at most h (the last entry is the independent variable) and returns
   * the step taken: 0 when a method with step control rejects the step and will try a smaller one.
   */
  double step(EjsS_ODE ode, double[] state, double h);
}
