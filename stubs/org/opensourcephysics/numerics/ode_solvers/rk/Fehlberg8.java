// Stand-in: Fehlberg's 13-stage 7(8) pair with step control, carrying the 8th-order result.
package org.opensourcephysics.numerics.ode_solvers.rk;

public class Fehlberg8 extends EmbeddedRungeKutta {
  public Fehlberg8() { super(Fehlberg78.A, Fehlberg78.B8, Fehlberg78.B7, 7); }
}
