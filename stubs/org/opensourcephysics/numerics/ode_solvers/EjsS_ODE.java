// Stand-in for the simulation library's ODE contract, written from the model's calls alone.
package org.opensourcephysics.numerics.ode_solvers;

/**
 * An ODE whose state array ends with the independent variable.
 */
public interface EjsS_ODE {
  double[] getState();

  /** Fills rate with the derivatives at state; the last entry is the rate of the independent variable. */
  void getRate(double[] state, double[] rate);

  void initializeSolver();

  InterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  String setSolverClass(String solverName);
}
