/*
 * Checks that the game's Equations ODE flies with each solver the model accepts by name or class,
 * that refused names or ODEs leave the current solver in place, and that switching the model's
 * pages off and on cuts parts of its run loop. Solver names resolve to classes under PREFIX, and
 * the ODE's state array follows the model's variables x, y, vx, vy and time. Flights run frame by
 * frame on the event thread through the Play helpers.
 */
package dorderix.montana_newtoniana.Montana_Newtoniana_pkg;

import static dorderix.montana_newtoniana.Montana_Newtoniana_pkg.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.rk.RK4;

class SolverTest {
  private static final String PREFIX = "org.opensourcephysics.numerics.ode_solvers.";

  @Test
  void everyNamedSolverHitsTheFirstTargetAndFliesTheCircularOrbit() throws Throwable {
    // Pairs of display name and the class it must resolve to; "RK4" and "Runge-Kutta" both give
    // rk.RK4.
    String[][] names = { { "Euler", "rk.Euler" }, { "Euler-Richardson", "rk.EulerRichardson" }, { "Verlet", "symplectic.VelocityVerlet" },
        { "RK4", "rk.RK4" }, { "Runge-Kutta", "rk.RK4" }, { "Bogacki", "rk.BogackiShampine23" }, { "Cash-Karp", "rk.CashKarp45" },
        { "Fehlberg 7(8)", "rk.Fehlberg78" }, { "Fehlberg 8", "rk.Fehlberg8" }, { "Dopri5", "rk.Dopri5" },
        { "Dopri853", "rk.Dopri853" }, { "Radau5", "rk.Radau5" } };
    onEdt(() -> {
      Montana_Newtoniana game = start();
      // One game is brought to phase four once and reused: each solver must fly the circular orbit
      // at 5895 on it, so each success leaves it ready for the next solver.
      for (double speed : new double[] { 5200, 5760, 5819, 5824 }) shoot(game, speed);
      for (String[] name : names) {
        Montana_Newtoniana model = start();
        // A fresh model per solver must hit the first target at 5200 and keep, through the shot,
        // the solver object _setSolverClass installed.
        assertEquals(PREFIX + name[1], model._setSolverClass("Equations", name[0]));
        InterpolatorEventSolver solver = model._getEventSolver("Equations");
        assertTrue(shoot(model, 5200).contains("primer objetivo"), name[0]);
        assertSame(solver, model._getEventSolver("Equations"));
        game._setSolverClass("Equations", name[0]);
        assertTrue(shoot(game, 5895).contains("¡La órbita es circular!"), name[0]);
      }
    });
  }

  @Test
  void anUnknownSolverOrOdeIsRefusedAndTheSolverStays() throws Throwable {
    onEdt(() -> {
      Montana_Newtoniana model = start();
      InterpolatorEventSolver solver = model._getEventSolver("Equations");
      String[] result = new String[3];
      String said = printed(() -> {
        // Refused names return null and print a message; the unknown solver's name is printed in
        // lower case.
        result[0] = model._setSolverClass("Equations", "Leapfrog");
        result[1] = model._setSolverClass("Orbit", "RK4");
        result[2] = model._setSolverClass("Equations", (String) null);
        model._setSolverClass("Orbit", RK4.class);
      });
      assertArrayEquals(new String[3], result);
      assertTrue(said.contains("There is no solver with this name leapfrog"), said);
      assertTrue(said.contains("There is no ODE with this name Orbit"), said);
      assertTrue(said.contains("Null solver class name!"), said);
      // None of the refused calls replaced the solver; setting one by its Class object does, and
      // the new one still hits the target.
      assertSame(solver, model._getEventSolver("Equations"));
      model._setSolverClass("Equations", RK4.class);
      assertNotSame(solver, model._getEventSolver("Equations"));
      assertTrue(shoot(model, 5200).contains("primer objetivo"));
    });
  }

  @Test
  void theOdeAndItsSolverFollowTheModel() throws Throwable {
    onEdt(() -> {
      Montana_Newtoniana model = start();
      model._view.Lanzar.doClick();
      fly(model, 7);
      // Seven frames with dt = 6 give time 42, and the solver's independent variable follows
      // model.time.
      assertEquals(model.time, model._getEventSolver("Equations").getIndependentVariableValue());
      assertEquals(42, model.time, 1e-9);
      assertArrayEquals(new double[] { model.x, model.y, model.vx, model.vy, model.time }, model._getODE("Equations").getState());
      // "Orbit" and null name no ODE, so each lookup returns null.
      assertNull(model._getODE("Orbit"));
      assertNull(model._getODE(null));
      assertNull(model._getEventSolver("Orbit"));
      model._pause();
    });
  }

  @Test
  void pagesSwitchOffTheEquationsTheConstraintsAndTheInitialConditions() throws Throwable {
    onEdt(() -> {
      Montana_Newtoniana model = start();
      // With Equations off the flight plays but x stays 0 over five frames; switched back on, the
      // projectile moves left.
      model._setPageEnabled("Equations", false);
      model._view.Lanzar.doClick();
      fly(model, 5);
      assertEquals(0, model.x);
      model._setPageEnabled("Equations", true);
      fly(model, 5);
      assertTrue(model.x < 0);

      // With the initial-conditions page off, _initialize keeps the flown position; back on, it
      // returns x to 0.
      model._setPageEnabled("Generic Initial Conditions", false);
      model._pause();
      model._initialize();
      assertTrue(model.x < 0);
      model._setPageEnabled("Generic Initial Conditions", true);
      model._initialize();
      assertEquals(0, model.x);

      model._setPageEnabled("Cons Page", false);
      // Without the constraints page no hit or miss is reported: the shot prints only blank lines,
      // dropped by the regex, still plays after 5000 frames in phase one, and ends nearer the
      // origin than 1737941.
      assertEquals("", shoot(model, 5200).replaceAll("(?m)^$\\n", ""));
      assertTrue(model.getSimulation().isPlaying() && model.fase1);
      assertTrue(Math.hypot(model.x, model.y) < 1737941);
      model._pause();
      // Pages go by their own names; "Constraints" is not one, so only a warning is printed.
      assertEquals("_setPageEnabled() warning. Page not found: Constraints", printed(() -> model._setPageEnabled("Constraints", false)).trim());
    });
  }
}
