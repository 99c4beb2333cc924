// Stand-in for the simulation library's model base class, written from the model's calls alone.
package org.colos.ejs.library;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  protected static TranslatorUtil __translatorUtil;
  protected String[] __theArguments;
  protected LauncherApplet __theApplet;
  protected boolean __shouldBreak;

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }

  public Simulation getSimulation() { return _getSimulation(); }

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  /** A modal message over the main window; printed as "title: message" where no window can show. */
  public void _alert(String element, String title, String message) {
    if (GraphicsEnvironment.isHeadless() || ControlWindow.isKeepHidden()) System.out.println(title + ": " + message);
    else JOptionPane.showMessageDialog(_getView().getComponent(getSimulation().getMainWindow()), message, title,
        JOptionPane.INFORMATION_MESSAGE);
  }

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  /** The classpath directory of the model's resources. */
  public abstract String _getClassModelDirectory();

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  public abstract void _freeMemory();
}
