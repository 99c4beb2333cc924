// Stand-in for the simulation library's window element, written from its callers alone.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A frame around a content panel. Where no window can exist, or the window is the one the control
 * replaces, there is only the content, for the caller to embed.
 */
public abstract class ControlWindow extends ControlElement {
  private static final List<ControlWindow> windows = new ArrayList<>();
  private static boolean keepHidden;
  private JFrame frame;
  private JPanel content;
  private boolean visible = true, waitForReset, resetDone, exit, captured;

  /** While true no window shows; false shows those whose visible is true. */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    for (ControlWindow window : windows) window.showOrHide();
  }

  public static boolean isKeepHidden() { return keepHidden; }

  @Override
  protected Object createObject() {
    content = new JPanel(new BorderLayout());
    if (GraphicsEnvironment.isHeadless() || name.equals(control.getReplaceName())) return content;
    frame = new JFrame(defaultScreen());
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { close(); }
    });
    windows.add(this);
    return frame;
  }

  @Override
  public Component getComponent() { return content; }

  @Override
  protected Container getContainer() { return content; }

  /** Its content now lives elsewhere (an applet): the window stays hidden. */
  public void capture() {
    captured = true;
    showOrHide();
  }

  @Override
  protected void apply(String property, Object value) {
    switch (property) {
      case "title": if (frame != null) frame.setTitle(value.toString()); break;
      case "layout": content.setLayout(ControlPanel.layout(value.toString(), content)); break;
      case "visible": visible = toBoolean(value); showOrHide(); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "exit": exit = toBoolean(value); break;
      case "resizable": if (frame != null) frame.setResizable(toBoolean(value)); break;
      case "location": if (frame != null) place(toSize(value)); break;
      case "size":
        if (frame != null) frame.setSize(toSize(value));
        else content.setPreferredSize(toSize(value));
        break;
      default: super.apply(property, value);
    }
  }

  /** The control's default screen where it exists; null, the system's default, where it does not. */
  private static GraphicsConfiguration defaultScreen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    return screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration() : null;
  }

  /** The location is taken within the window's screen. */
  private void place(Dimension location) {
    Rectangle bounds = frame.getGraphicsConfiguration().getBounds();
    frame.setLocation(bounds.x + location.width, bounds.y + location.height);
  }

  /** The first reset shows the windows that wait for it. */
  @Override
  public void reset() {
    resetDone = true;
    showOrHide();
  }

  private void showOrHide() {
    boolean show = visible && !keepHidden && !captured && (resetDone || !waitForReset);
    if (frame != null && frame.isVisible() != show) frame.setVisible(show);
  }

  /** Closing ends the program; in launcher mode it disposes the control's windows and frees the model. */
  private void close() {
    if (!exit) frame.setVisible(false);
    else if (!OSPRuntime.isLauncherMode()) System.exit(0);
    else {
      windows.removeIf(window -> {
        if (window.control == control) window.frame.dispose();
        return window.control == control;
      });
      control.getSimulation().getModel()._freeMemory();
    }
  }
}
