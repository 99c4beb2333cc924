// Stand-in for the simulation library's run loop, written from the model's calls alone.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  public VideoUtil videoUtil;
  public MoodleConnection moodle;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay, playing, ended, inFrame;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Timer timer = new Timer(100, e -> frame());

  public static void setPathToLibrary(String path) { }

  /** The texts the model asks for; another key comes back as itself. */
  public static String getEjsString(String key) {
    switch (key) {
      case "Error": return "Error";
      case "ODEError.Continue": return "The ODE solver reported an error. Ignore further errors (Yes), go on (No) or pause (Cancel)?";
      default: return key;
    }
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return playing; }

  public boolean isPaused() { return !playing; }

  public void setEnded() {
    pause();
    ended = true;
  }

  public void setUnderEjs(boolean underEjs) { }

  public void setCodebase(URL codebase) { }

  public void recreateDescriptionPanel() { }

  public void processArguments(String[] args) { }

  public void play() {
    if (ended) return;
    playing = true;
    timer.start();
  }

  public void pause() {
    playing = false;
    timer.stop();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  /** Keeps the view's traces: earlier orbits stay on screen. */
  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void updateAfterModelAction() {
    if (!playing) model._updateModel();
    view.update();
  }

  /** One frame on the event thread; none starts while another waits, for instance on an alert. */
  private void frame() {
    if (inFrame || !playing) return;
    inFrame = true;
    try {
      for (int i = 0; i < stepsPerDisplay && playing; i++) {
        model._stepModel();
        model._updateModel();
      }
      view.update();
    } finally {
      inFrame = false;
    }
  }

  /** A null item, from an unknown locale name, keeps the current one. */
  public void setLocaleItem(LocaleItem item, boolean recreate) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  protected void setViewLocale() { }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  public LauncherApplet initMoodle() { return model._getApplet(); }
}
