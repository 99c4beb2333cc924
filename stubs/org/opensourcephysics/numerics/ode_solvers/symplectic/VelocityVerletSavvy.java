// Stand-in for the simulation library's hint to the Verlet method, written from the model's calls alone.
package org.opensourcephysics.numerics.ode_solvers.symplectic;

public interface VelocityVerletSavvy {
  boolean isAccelerationIndependentOfVelocity();
}
