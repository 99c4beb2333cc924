package dorderix.montana_newtoniana.Montana_Newtoniana_pkg;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.SwingUtilities;

/** Test helpers: models built as main builds them, runs on the event thread, shots flown frame by frame. */
final class Play {
  interface Body { void run() throws Throwable; }

  static Montana_Newtoniana start(String... args) {
    Montana_Newtoniana._common_initialization(args);
    return new Montana_Newtoniana(args);
  }

  /** Runs on the event thread, as the buttons and the play loop do, so no frame of the loop can interleave. */
  static void onEdt(Body body) throws Throwable {
    Throwable[] failure = new Throwable[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        body.run();
      } catch (Throwable t) {
        failure[0] = t;
      }
    });
    if (failure[0] != null) throw failure[0];
  }

  /** Frames of the play loop (a step, the constraints, the view) while the simulation plays; returns the frames run. */
  static int fly(Montana_Newtoniana model, int maxFrames) {
    int frames = 0;
    for (; frames < maxFrames && model.getSimulation().isPlaying(); frames++) {
      model._stepModel();
      model._updateModel();
      model._view.update();
    }
    return frames;
  }

  /** Sets the speed with the slider, as a drag to that value would, then clicks lanzar and flies the shot. */
  static String shoot(Montana_Newtoniana model, double speed) {
    return printed(() -> {
      drag(model, speed);
      model._view.Lanzar.doClick();
      fly(model, 5000);
    });
  }

  static void drag(Montana_Newtoniana model, double speed) {
    Montana_NewtonianaView view = model._view;
    view.Deslizador.setValue((int) Math.round((speed - model.minDeslizador) / (model.maxDeslizador - model.minDeslizador) * view.Deslizador.getMaximum()));
  }

  /** What the action prints, on standard output and standard error. */
  static String printed(Runnable action) {
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buffer, true));
    System.setErr(System.out);
    try {
      action.run();
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    return buffer.toString();
  }
}
