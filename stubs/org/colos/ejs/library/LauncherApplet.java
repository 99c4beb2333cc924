// Stand-in for the applet that hosts a simulation in a web page: a panel with the page's parameters.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

public class LauncherApplet extends JPanel {
  private final Map<String, String> parameters;

  public LauncherApplet(Map<String, String> parameters) {
    super(new BorderLayout());
    this.parameters = parameters;
  }

  public String getParameter(String name) { return parameters.get(name); }

  /** Puts the content of that view window in the applet; the window stays hidden. */
  public void captureWindow(Model model, String name) {
    EjsControl view = (EjsControl) model._getView();
    ((ControlWindow) view.getElement(name)).capture();
    add(view.getComponent(name), BorderLayout.CENTER);
  }

  /**
   * The host's part: the first argument names the model class, the rest are name=value parameters.
   * Builds the applet in a frame, constructs the model in it and lets it connect to Moodle.
   */
  public static void main(String[] args) throws ReflectiveOperationException {
    Map<String, String> parameters = new HashMap<>();
    String[] pageArguments = new String[args.length - 1];
    for (int i = 1; i < args.length; i++) {
      pageArguments[i - 1] = args[i];
      String[] pair = args[i].split("=", 2);
      parameters.put(pair[0], pair.length > 1 ? pair[1] : "");
    }
    Class<?> modelClass = Class.forName(args[0]);
    JFrame frame = new JFrame(modelClass.getSimpleName());
    LauncherApplet applet = new LauncherApplet(parameters);
    frame.setContentPane(applet);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    Model model = (Model) modelClass.getConstructor(String.class, Frame.class, URL.class, LauncherApplet.class, String[].class, boolean.class)
        .newInstance(null, frame, null, applet, pageArguments, true);
    model.getSimulation().initMoodle();
    frame.pack();
    frame.setVisible(true);
  }
}
