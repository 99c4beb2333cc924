/*
 * Starts the game in each way a host can: as a pane embedded in the caller's own frame, inside a
 * launcher applet that carries Moodle parameters, and from command-line options; it also checks
 * how help pages are looked up by locale. Several tests change JVM-wide state such as look and
 * feel, system properties, launcher mode and hidden windows, so commandLineOptions puts back the
 * flags and properties it sets in its finally block.
 */
package dorderix.montana_newtoniana.Montana_Newtoniana_pkg;

import static dorderix.montana_newtoniana.Montana_Newtoniana_pkg.Play.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

class StartsTest {
  /** The first component of that type in the container's tree. */
  private static <T> T find(Container container, Class<T> type) {
    // Depth first in component order: a matching child wins before anything below it, and a
    // child's whole tree is searched before its next sibling.
    for (Component child : container.getComponents()) {
      T found = type.isInstance(child) ? type.cast(child) : child instanceof Container ? find((Container) child, type) : null;
      if (found != null) return found;
    }
    return null;
  }

  @Test
  void anEmbeddedPanePlaysTheGameInTheCallersFrame() throws Throwable {
    JComponent[] pane = new JComponent[1];
    onEdt(() -> pane[0] = Montana_Newtoniana.getModelPane(new String[0], null));
    // The pane is left outside any window, and control windows are not kept hidden.
    assertNull(pane[0].getParent());
    assertFalse(ControlWindow.isKeepHidden());
    JSliderDouble slider = find(pane[0], JSliderDouble.class);
    JButton lanzar = find(pane[0], JButton.class);
    assertEquals("lanzar", lanzar.getText());
    onEdt(() -> {
      // 11/13 of the slider's span maps to 3000 + 11/13 · 2600 = 5200 km/h, the first target's
      // speed.
      slider.setValue(slider.getMaximum() * 11 / 13);
      lanzar.doClick();
    });
    // Here the simulation's own timer flies the shot, so the button is polled on the event thread
    // every 200 ms, for at most 30 s, until Lanzar is enabled again.
    long end = System.currentTimeMillis() + 30000;
    boolean[] enabled = new boolean[1];
    do {
      Thread.sleep(200);
      SwingUtilities.invokeAndWait(() -> enabled[0] = lanzar.isEnabled());
    } while (!enabled[0] && System.currentTimeMillis() < end);
    // The hit moves the game to phase two, whose starting speed 5700 the title then shows.
    assertEquals("5700 km/h", ((TitledBorder) slider.getBorder()).getTitle());
  }

  @Test
  void theAppletHostsTheSimulationAndItsMoodleConnection() throws Throwable {
    Map<String, String> parameters = new HashMap<>(Map.of("moodle_upload_file", "f", "ejsapp_id", "1", "user_id", "2",
        "context_id", "3", "language", "es", "username", "ana", "locale", "en"));
    onEdt(() -> {
      LauncherApplet applet = new LauncherApplet(parameters);
      Montana_Newtoniana model = new Montana_Newtoniana(null, null, null, applet, new String[0], true);
      // Given an applet, the model captures its main frame's content into it.
      assertSame(model._view.getComponent("mainFrame"), applet.getComponent(0));
      // With these parameters initMoodle returns the applet and makes a connection; the locale
      // comes from "locale" (en), not from "language".
      assertSame(applet, model._simulation.initMoodle());
      assertNotNull(model._simulation.moodle);
      assertEquals(LocaleItem.getLocaleItem("en"), model._simulation.getLocaleItem());

      // Without username no connection is made, and "english" is no known locale name, so the
      // default locale stays.
      parameters.remove("username");
      parameters.put("locale", "english");
      Montana_Newtoniana other = new Montana_Newtoniana(null, null, null, new LauncherApplet(parameters), new String[0], true);
      other._simulation.initMoodle();
      assertNull(other._simulation.moodle);
      assertTrue(other._simulation.getLocaleItem().isDefaultItem());
      // A model built with no applet gets null from initMoodle.
      assertNull(new Montana_Newtoniana()._simulation.initMoodle());
    });
  }

  @Test
  void commandLineOptions() throws Throwable {
    try {
      onEdt(() -> {
        Montana_Newtoniana._common_initialization(new String[] { "-_lookAndFeel", "metal", "-_doNotDecorateWindows", "-_serverPort", "8123" });
        // Look-and-feel names match in any case: "metal" selects Metal.
        assertEquals("Metal", UIManager.getLookAndFeel().getName());
        assertFalse(JFrame.isDefaultLookAndFeelDecorated());
        assertEquals(8123, Montana_Newtoniana._getServerPort());
        // An unparsable port prints a message, caught here, and leaves the server port at -1.
        printed(() -> Montana_Newtoniana._common_initialization(new String[] { "-_lookAndFeel", "Metal", "-_decorateWindows", "-_serverPort", "http" }));
        assertTrue(JFrame.isDefaultLookAndFeelDecorated());
        assertEquals(-1, Montana_Newtoniana._getServerPort());

        // start reads these properties: "screen" sets the default screen, and the launcher flag
        // turns on launcher mode.
        System.setProperty("screen", "1");
        System.setProperty("org.osp.launcher", "true");
        Montana_Newtoniana model = start("-_noSwingView");
        assertEquals(1, EjsControl.getDefaultScreen());
        assertTrue(OSPRuntime.isLauncherMode());
        assertTrue(ControlWindow.isKeepHidden());
        // -_noSwingView keeps control windows hidden, yet the game still plays and reports its
        // hit.
        assertTrue(shoot(model, 5200).contains("¡Enhorabuena!: El proyectil ha impactado en el primer objetivo"));
      });
    } finally {
      // Puts back the flags and properties set above, even when an assertion fails, so later tests
      // do not inherit them.
      JFrame.setDefaultLookAndFeelDecorated(false);
      System.clearProperty("screen");
      System.clearProperty("org.osp.launcher");
      EjsControl.setDefaultScreen(-1);
      OSPRuntime.setLauncherMode(false);
      Montana_Newtoniana._sSwingView = true;
      ControlWindow.setKeepHidden(false);
    }
  }

  @Test
  void helpPagesFallBackToTheDefaultLocale() {
    // Pages are kept by name and locale; a lookup falls back to the _default_ entry when its
    // locale has none, and gives null when neither exists.
    Montana_Newtoniana._addHtmlPageInfo("intro", "_default_", "intro.html", "Intro");
    Montana_Newtoniana._addHtmlPageInfo("intro", "es", "intro_es.html", "Introducción");
    Montana_Newtoniana._addHtmlPageInfo("intro", "klingon", "intro_tlh.html", "?");
    Montana_Newtoniana._addHtmlPageInfo("lost", "klingon", "lost.html", "?");
    assertEquals(LocaleItem.getLocaleItem("es"), Montana_Newtoniana._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("es")).getLocaleItem());
    // en_GB has no page of its own, so the _default_ entry is returned.
    assertTrue(Montana_Newtoniana._getHtmlPageClassInfo("intro", LocaleItem.getLocaleItem("en_GB")).getLocaleItem().isDefaultItem());
    assertNull(Montana_Newtoniana._getHtmlPageClassInfo("lost", LocaleItem.getLocaleItem("_default_")));
    assertNull(Montana_Newtoniana._getHtmlPageClassInfo("outro", LocaleItem.getLocaleItem("es")));
  }
}
