// Stand-in for the simulation library's event solver: it drives a SolverEngine over the ODE's
// state. Events and interpolation are not rebuilt.
package org.opensourcephysics.numerics.ode_solvers;

public class InterpolatorEventSolver {
  public enum ERROR { NO_ERROR, TOO_MANY_STEPS_ERROR }

  private final SolverEngine engine;
  private final EjsS_ODE ode;
  private double stepSize, internalStepSize;
  private int maximumInternalSteps = 10000;
  private ERROR errorCode = ERROR.NO_ERROR;
  private String errorMessage = "";

  public InterpolatorEventSolver(SolverEngine engine, EjsS_ODE ode) {
    this.engine = engine;
    this.ode = ode;
  }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    reinitialize();
  }

  /** The engines read the state afresh at every step, so taking up outside changes clears the error. */
  public void reinitialize() {
    errorCode = ERROR.NO_ERROR;
    errorMessage = "";
  }

  public void userReinitialize() { reinitialize(); }

  /** Advances the state by exactly the step size, in internal steps of at most the internal step size. */
  public double step() {
    double[] state = ode.getState();
    double done = 0;
    for (int count = 0; stepSize - done > 1e-9 * stepSize; count++) {
      if (count == maximumInternalSteps) {
        errorCode = ERROR.TOO_MANY_STEPS_ERROR;
        errorMessage = "The solver needed more than " + maximumInternalSteps + " internal steps for a step of " + stepSize;
        break;
      }
      done += engine.step(ode, state, Math.min(internalStepSize, stepSize - done));
    }
    return done;
  }

  /** Takes one internal step. */
  public double maxStep() { return engine.step(ode, ode.getState(), internalStepSize); }

  public ERROR getErrorCode() { return errorCode; }

  public String getErrorMessage() { return errorMessage; }

  public double getIndependentVariableValue() {
    double[] state = ode.getState();
    return state[state.length - 1];
  }

  public double getInternalStepSize() { return internalStepSize; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  public void setInternalStepSize(double internalStepSize) { this.internalStepSize = internalStepSize; }

  public void setMaximumInternalSteps(int maximumInternalSteps) { this.maximumInternalSteps = maximumInternalSteps; }

  public void setBestInterpolation(boolean best) { }

  public void setEstimateFirstStep(boolean estimate) { }

  public void setEnableExceptions(boolean enable) { }

  public void removeAllEvents() { }
}
