/*
 * Drives the game through its own buttons and slider on the event thread, using Play's helpers to
 * build each model as main does and to run play-loop frames by hand. Each test starts a fresh
 * model, so its phase comes only from the shots fired in that test; later targets are reached by
 * replaying the winning speeds 5200, 5760, then 5819 or 5824, in that order. Messages are checked
 * in the text that shoot captures from standard output. Tests that leave a flight running end with
 * _pause, which stops the simulation's timer so that model is no longer stepped.
 */
package dorderix.montana_newtoniana.Montana_Newtoniana_pkg;

import static dorderix.montana_newtoniana.Montana_Newtoniana_pkg.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.border.TitledBorder;
import javax.swing.plaf.basic.BasicSliderUI;

import org.junit.jupiter.api.Test;

class GameTest {
  /**
   * The slider's titled border carries the speed text the user sees, for example "3000 km/h" at
   * start.
   */
  private static String sliderText(Montana_NewtonianaView view) { return ((TitledBorder) view.Deslizador.getBorder()).getTitle(); }

  @Test
  void startShowsTheControlsAndTheMoonScene() throws Throwable {
    onEdt(() -> {
      Montana_Newtoniana model = start();
      Montana_NewtonianaView view = model._view;
      assertEquals(new Dimension(614, 524), view.getComponent("mainFrame").getPreferredSize());
      assertEquals("  velocidad de", view.Etiqueta.getText());
      assertEquals("  lanzamiento", view.Etiqueta2.getText());
      assertEquals("3000 km/h", sliderText(view));
      assertEquals("lanzar play pause reset", String.join(" ", view.Lanzar.getText(), view.Play.getText(), view.Pause.getText(), view.reset.getText()));
      assertEquals(Color.BLACK, view.drawingPanel.getBackground());
      assertNotNull(view.Luna.image);
      assertEquals(3.654416E6, view.Luna.sizeX);
      // masa2 starts on the y axis at the height every later reset, miss and circular orbit return
      // it to.
      assertEquals(0, view.masa2.x);
      assertEquals(1.827941E6, view.masa2.y);
      assertEquals(Color.WHITE, view.masa2.color);
      assertEquals(Color.RED, view.objetivo.color);
      // The first target's angle; after the first hit it turns to 5.
      assertEquals(-59, view.objetivo.angle);
      assertTrue(view.texto.visible && view.texto2.visible);
      assertEquals(Color.DARK_GRAY, view.texto22.color);
    });
  }

  @Test
  void theSliderSetsTheSpeedOnItsMarksAndIsDisabledInFlight() throws Throwable {
    onEdt(() -> {
      Montana_Newtoniana model = start();
      Montana_NewtonianaView view = model._view;
      // drag turns 5190 into a slider position in 3000..5600, and the speed snaps to the nearest
      // mark, 5200; 3090 drops to 3000, so phase-one marks lie 200 km/h apart.
      drag(model, 5190);
      assertEquals(5200, model.vxo, 1e-9);
      assertEquals("5200 km/h", sliderText(view));
      drag(model, 3090);
      assertEquals(3000, model.vxo, 1e-9);
      BasicSliderUI keys = (BasicSliderUI) view.Deslizador.getUI();
      // One unit step up from 3000 gives 3200, and one block back returns to 3000.
      keys.scrollByUnit(1);
      assertEquals(3200, model.vxo, 1e-9);
      keys.scrollByBlock(-1);
      assertEquals(3000, model.vxo, 1e-9);
      // Two hits reach phase three, which starts at 5809 with 5 km/h marks: a unit step gives 5814
      // and a block step 5819.
      shoot(model, 5200);
      shoot(model, 5760);
      keys.scrollByUnit(1);
      assertEquals(5814, model.vxo, 1e-9);
      keys.scrollByBlock(1);
      assertEquals(5819, model.vxo, 1e-9);
      assertEquals("5819 km/h", sliderText(view));
      // Lanzar locks the slider until the shot ends; the final pause stops the timer the click
      // started.
      view.Lanzar.doClick();
      assertFalse(view.Deslizador.isEnabled());
      model._pause();
    });
  }

  @Test
  void lanzarFiresTheProjectileUnderGravity() throws Throwable {
    onEdt(() -> {
      Montana_Newtoniana model = start();
      Montana_NewtonianaView view = model._view;
      drag(model, 4000);
      view.Lanzar.doClick();
      assertTrue(model.getSimulation().isPlaying());
      // The launch speed is stored in m/s, 4000 km/h / 3.6, with a negative sign: the projectile
      // leaves towards negative x.
      assertEquals(-4000 / 3.6, model.vx, 1e-9);
      assertFalse(view.texto.visible || view.texto2.visible);
      assertFalse(view.Lanzar.isEnabled());
      assertTrue(view.Play.isEnabled() && view.Pause.isEnabled());
      int points = view.traza.getNumberOfPoints();
      // Each frame is run by hand, as fly does, so time grows by exactly dt = 6 per frame (6, 12,
      // ... 60) and the trace gains one point per frame.
      for (int frame = 1; frame <= 10; frame++) {
        model._stepModel();
        model._updateModel();
        view.update();
        assertEquals(6.0 * frame, model.time, 1e-9);
      }
      assertEquals(points + 10, view.traza.getNumberOfPoints());
      // After ten frames the projectile has moved left and begun to fall.
      assertTrue(model.vy < 0 && model.x < 0);
      // The force arrow Ft sits on the projectile; its vertical length is the y component of the
      // force scaled by 30.
      assertEquals(model.x, view.Ft.x);
      assertEquals(30 * model.Fy(model.x, model.y), view.Ft.sizeY, 1e-6);
      model._pause();
    });
  }

  @Test
  void pauseStopsAFlightAndPlayResumesIt() throws Throwable {
    onEdt(() -> {
      Montana_Newtoniana model = start();
      Montana_NewtonianaView view = model._view;
      view.Lanzar.doClick();
      fly(model, 5);
      double x = model.x;
      // Once paused, fly runs zero frames and x stays where five frames left it; one frame after
      // Play is enough to move it.
      view.Pause.doClick();
      assertFalse(model.getSimulation().isPlaying());
      assertEquals(0, fly(model, 10));
      assertEquals(x, model.x);
      view.Play.doClick();
      assertTrue(model.getSimulation().isPlaying());
      fly(model, 1);
      assertNotEquals(x, model.x);
      model._pause();
    });
  }

  @Test
  void resetBringsBackPhaseOne() throws Throwable {
    onEdt(() -> {
      Montana_Newtoniana model = start();
      Montana_NewtonianaView view = model._view;
      shoot(model, 5200);
      // A hit leaves the flown trace on screen, more than 100 points of it.
      assertTrue(model.fase2 && view.traza.getNumberOfPoints() > 100);
      // Reset restores phase one's speed, slider range and time step, and clears the trace to at
      // most three points.
      view.reset.doClick();
      assertTrue(model.fase1 && !model.fase2);
      assertEquals(3000, model.vxo);
      assertEquals("3000 km/h", sliderText(view));
      assertEquals(3000, model.minDeslizador);
      assertEquals(5600, model.maxDeslizador);
      assertEquals(6.0, model.dt);
      assertTrue(view.traza.getNumberOfPoints() <= 3);
      assertTrue(view.texto.visible);
    });
  }

  @Test
  void theFourTargetsUpToTheCircularOrbit() throws Throwable {
    onEdt(() -> {
      Montana_Newtoniana model = start();
      Montana_NewtonianaView view = model._view;
      // 5200 hits the first target; phase two then starts at 5700 within 5700..5805, with the
      // target moved and turned, and the projectile put back at its start height.
      String said = shoot(model, 5200);
      assertTrue(said.contains("¡Enhorabuena!: El proyectil ha impactado en el primer objetivo"), said);
      assertTrue(model.fase2 && !model.fase1);
      assertEquals(5700, model.vxo);
      assertEquals(5700, model.minDeslizador);
      assertEquals(5805, model.maxDeslizador);
      assertEquals(-1.7065322E6, view.objetivo.x);
      assertEquals(5, view.objetivo.angle);
      assertTrue(view.Lanzar.isEnabled() && view.Deslizador.isEnabled());
      assertEquals(1.827941E6, view.masa2.y);
      // Traces accumulate across phases: the next shot adds points rather than replacing these.
      int dots = view.traza.getNumberOfPoints();

      assertTrue(shoot(model, 5760).contains("impactado en el segundo objetivo"));
      assertTrue(model.fase3);
      assertEquals(5809, model.vxo);
      assertEquals(5824, model.maxDeslizador);
      assertTrue(view.traza.getNumberOfPoints() > dots);

      // As a first try in phase three, 5819 prints nothing and only sets unPocoMas; 5824 then
      // brings the projectile back to its start, which opens phase four at 5835 with a range
      // topped at 6135.
      assertEquals("", shoot(model, 5819));
      assertTrue(model.unPocoMas && model.fase3);
      said = shoot(model, 5824);
      assertTrue(said.contains("El proyectil está en órbita. El proyectil llega al punto de partida."), said);
      assertTrue(model.fase4);
      assertEquals(5835, model.vxo);
      assertEquals(6135, model.maxDeslizador);

      // 5895 flies the circular orbit: the game stops the simulation, puts the projectile back at
      // (0, start height) and sets listo for another shot.
      said = shoot(model, 5895);
      assertTrue(said.contains("¡La órbita es circular!"), said);
      assertFalse(model.getSimulation().isPlaying());
      assertEquals(0, model.x);
      assertEquals(1.827941E6, model.y);
      assertTrue(model.listo);
    });
  }

  @Test
  void aMissKeepsThePhaseAndReadiesTheNextShot() throws Throwable {
    onEdt(() -> {
      Montana_Newtoniana model = start();
      // A miss prints nothing, keeps the phase and the chosen 5000, and reinitializes the
      // projectile: Ep equals -G·masa1·masa2 at the start radius 1.827941E6, to within 1.
      assertEquals("", shoot(model, 5000));
      assertTrue(model.fase1);
      assertEquals(5000, model.vxo);
      assertTrue(model.listo && !model.ejecutandose);
      assertFalse(model._view.Play.isEnabled() || model._view.Pause.isEnabled());
      assertEquals(-model.G * model.masa1 * model.masa2 / 1.827941E6, model.Ep, 1);
    });
  }

  @Test
  void tooFastInPhaseThreeIsToldAndThePhaseStays() throws Throwable {
    onEdt(() -> {
      Montana_Newtoniana model = start();
      shoot(model, 5200);
      shoot(model, 5760);
      // 5824 straight after reaching phase three is too fast: the phase stays and unPocoMenos is
      // set, and a following 5819 opens the same phase four as 5819 then 5824 does.
      String said = shoot(model, 5824);
      assertTrue(said.contains("Has dado demasida velocidad"), said);
      assertTrue(model.fase3 && !model.fase4 && model.unPocoMenos);
      said = shoot(model, 5819);
      assertTrue(said.contains("pasamos a un cuarto objetivo"), said);
      assertTrue(model.fase4);
      assertEquals(6135, model.maxDeslizador);
    });
  }

  @Test
  void anotherOrbitInPhaseFourIsStoppedWhenItComesBack() throws Throwable {
    onEdt(() -> {
      Montana_Newtoniana model = start();
      // Replays the four winning shots to reach phase four.
      for (double speed : new double[] { 5200, 5760, 5819, 5824 }) shoot(model, speed);
      // At the top of phase four's range the orbit is stopped when the projectile comes back;
      // pararOrbita is cleared and the projectile sits at the start height again.
      String said = shoot(model, 6135);
      assertTrue(said.contains("Lo detenemos para iniciar una nueva órbita"), said);
      assertFalse(model.pararOrbita);
      assertEquals(1.827941E6, model.y);
    });
  }
}
