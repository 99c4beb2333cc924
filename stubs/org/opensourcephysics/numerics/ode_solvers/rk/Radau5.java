// Stand-in: the 3-stage Radau IIA method (order 5, fixed step), its stages solved by fixed-point iteration.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * This always takes and returns the full step h, with no error estimate or step-size control,
 * unlike the RADAU5 method, which adapts its step and solves its stages by Newton iteration.
 */
public class Radau5 implements SolverEngine {
  private static final double S6 = Math.sqrt(6);
  private static final double[][] A = {
    {(88 - 7 * S6) / 360, (296 - 169 * S6) / 1800, (-2 + 3 * S6) / 225},
    {(296 + 169 * S6) / 1800, (88 + 7 * S6) / 360, (-2 - 3 * S6) / 225},
    {(16 - S6) / 36, (16 + S6) / 36, 1.0 / 9}};
  private static final int MAX_ITERATIONS = 50;

  /** Iterates the stage rates k_i = f(y + h sum_j a_ij k_j); the last row of A gives the weights. */
  public double step(EjsS_ODE ode, double[] state, double h) {
    int n = state.length;
    double[][] k = new double[3][n], next = new double[3][n];
    double[] y = new double[n];
    ode.getRate(state, k[0]);
    k[1] = k[0].clone();
    k[2] = k[0].clone();
    for (int iteration = 0; iteration < MAX_ITERATIONS; iteration++) {
      for (int i = 0; i < 3; i++) {
        for (int m = 0; m < n; m++) y[m] = state[m] + h * (A[i][0] * k[0][m] + A[i][1] * k[1][m] + A[i][2] * k[2][m]);
        ode.getRate(y, next[i]);
      }
      boolean converged = true;
      for (int m = 0; m < n; m++) {
        double change = 0, size = 0;
        for (int i = 0; i < 3; i++) {
          change = Math.max(change, Math.abs(next[i][m] - k[i][m]));
          size = Math.max(size, Math.abs(next[i][m]));
        }
        if (!(change <= 1e-14 * size)) converged = false;
      }
      double[][] swap = k;
      k = next;
      next = swap;
      if (converged) break;
    }
    for (int m = 0; m < n; m++) state[m] += h * (A[2][0] * k[0][m] + A[2][1] * k[1][m] + A[2][2] * k[2][m]);
    return h;
  }
}
