// Stand-in: a base for explicit embedded Runge-Kutta pairs with step control, from their published coefficients.
package org.opensourcephysics.numerics.ode_solvers.rk;

import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;

/**
 * An explicit embedded pair: the result with weights b is carried and its difference to the other result
 * estimates the error. A rejected attempt returns 0 and the next call tries the smaller step suggested.
 */
abstract class EmbeddedRungeKutta implements SolverEngine {
  private static final double TOLERANCE = 1e-6;
  private final double[][] a;
  private final double[] b, e;
  private final double exponent;
  private double suggestion = Double.POSITIVE_INFINITY;

  /** Row i of a holds the i coefficients below the diagonal; order is that of the error estimate. */
  EmbeddedRungeKutta(double[][] a, double[] b, double[] other, int order) {
    this.a = a;
    this.b = b;
    e = new double[b.length];
    for (int i = 0; i < b.length; i++) e[i] = b[i] - other[i];
    exponent = -1.0 / (order + 1);
  }

  public double step(EjsS_ODE ode, double[] state, double h) {
    int n = state.length, s = b.length;
    double tried = Math.min(h, suggestion);
    double[][] k = new double[s][n];
    double[] y = new double[n];
    ode.getRate(state, k[0]);
    for (int i = 1; i < s; i++) {
      for (int m = 0; m < n; m++) {
        double sum = 0;
        for (int j = 0; j < i; j++) sum += a[i][j] * k[j][m];
        y[m] = state[m] + tried * sum;
      }
      ode.getRate(y, k[i]);
    }
    double err = 0;
    for (int m = 0; m < n; m++) {
      double sum = 0, diff = 0;
      for (int i = 0; i < s; i++) {
        sum += b[i] * k[i][m];
        diff += e[i] * k[i][m];
      }
      y[m] = state[m] + tried * sum;
      err = Math.max(err, Math.abs(tried * diff) / (TOLERANCE * (1 + Math.abs(state[m]))));
    }
    suggestion = tried * (Double.isNaN(err) ? 0.2 : Math.min(5, Math.max(0.2, 0.9 * Math.pow(err, exponent))));
    if (!(err <= 1)) return 0;
    System.arraycopy(y, 0, state, 0, n);
    return tried;
  }
}
