// Stand-in: a SolverEngine that hands each step on to a commons-math3 integrator.
package org.opensourcephysics.numerics.ode_solvers.rk;

import java.util.function.DoubleFunction;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.FirstOrderIntegrator;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

abstract class CommonsEngine implements SolverEngine {
  private final DoubleFunction<FirstOrderIntegrator> integratorForStep;

  CommonsEngine(DoubleFunction<FirstOrderIntegrator> integratorForStep) {
    this.integratorForStep = integratorForStep;
  }

  /** The whole state, independent variable included, is the integrated vector. */
  public double step(EjsS_ODE ode, double[] state, double h) {
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      public int getDimension() { return state.length; }
      public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
    };
    double t = state[state.length - 1];
    integratorForStep.apply(h).integrate(equations, t, state, t + h, state);
    // Always reports the full h as taken, where the library's adaptive engines such as Dopri5 may
    // return a shorter step.
    return h;
  }
}
