/*
 * Builds and runs the Swing interface for a Newtonian-mountain launch model, using the EJS control
 * library and opensourcephysics 2D drawing elements. The constructor wires the view to a
 * Montana_Newtoniana model, builds the element tree on the event dispatch thread and registers 40
 * model variable names. After that, values flow both ways. read(String) copies a value edited in
 * the view into the matching model field. propagateValues pushes model fields back into the view,
 * except for variables blocked by blockVariable. Per-variable boolean flags hold that blocking
 * state, and reset() clears all of them after restoring the fixed element properties.
 */
package dorderix.montana_newtoniana.Montana_Newtoniana_pkg;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * A class to create the GUI for the model.
 */
class Montana_NewtonianaView extends EjsControl implements View {
  /**
   * Simulation that owns the model; it is registered as the "_simulation" target and supplies the
   * play and pause state pushed on every propagateValues call.
   */
  private Montana_NewtonianaSimulation _simulation;
  /**
   * Model whose public fields read(String) and propagateValues access directly by name; the button
   * action strings call its methods through the "_model" target.
   */
  private Montana_Newtoniana           _model;

  // Elements
  public java.awt.Component  mainFrame;
  /**
   * These Swing and drawing fields are filled from getObject() inside createControl. They stay
   * null until that method runs, which the constructor ensures before it returns.
   */
  public javax.swing.JPanel  panel;
  public javax.swing.JPanel  b;
  public javax.swing.JPanel  a;
  public javax.swing.JLabel  Etiqueta;
  public javax.swing.JLabel  Etiqueta2;
  public javax.swing.JPanel  m;
  /**
   * Slider bound to the model variable vxo, with range minDeslizador to maxDeslizador and tick
   * count marcasDeslizador. It is enabled only while the boolean listo is true, the same condition
   * that enables Lanzar.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble  Deslizador;
  public javax.swing.JPanel  d;
  /**
   * Runs _model._method_for_Lanzar_action() when pressed; like the slider, its enabled state
   * follows listo, so both become usable and unusable together.
   */
  public javax.swing.JButton  Lanzar;
  /**
   * Play and Pause are both enabled by ejecutandose, so they switch on and off together; their
   * actions call the model's play and pause methods, not the simulation's.
   */
  public javax.swing.JButton  Play;
  public javax.swing.JButton  Pause;
  /**
   * The only button without an enabled binding, so it can be pressed in every state of listo and
   * ejecutandose.
   */
  public javax.swing.JButton  reset;
  /**
   * World-coordinate panel whose bounds come from minimum, maximum, minimumY and maximumY, with
   * autoscaling off and square set to true. Changing those model variables rescales the whole
   * scene.
   */
  public org.opensourcephysics.drawing2d.DrawingPanel2D  drawingPanel;
  /**
   * Background image placed at the fixed world point (13000, 40000). Its width and height are
   * evaluated from the model methods _method_for_Luna_sizex and _method_for_Luna_sizey rather than
   * from plain variables.
   */
  public org.opensourcephysics.displayejs.InteractiveImage  Luna;
  /**
   * Particle drawn at the model position (x, y) with both sizes set to diametro2ampliado; it is
   * not interactive because enabled is false.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle  masa2;
  /**
   * Red ellipse centred on (xObjetivo, yObjetivo), with a fixed size of 40000 by 100000 world
   * units and rotated by the integer giroObjetivo.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle  objetivo;
  /**
   * Arrow anchored at the projectile position (x, y) whose components are Ftx and Fty, so its
   * length and direction follow those two model values on each update.
   */
  public org.opensourcephysics.displayejs.InteractiveArrow  Ft;
  /**
   * Trace of the (x, y) points, holding at most 1000 of them. The boolean model variable traza
   * drives its connected property, and the element shares that name.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace   traza;
  /**
   * texto and texto2 are shown only while the boolean mensaje is true; texto sits at y = 200000,
   * and texto2 has no position set.
   */
  public org.opensourcephysics.displayejs.InteractiveText  texto;
  public org.opensourcephysics.displayejs.InteractiveText  texto2;
  /**
   * texto22 and texto222 are fixed labels at constant world coordinates with visible set to true,
   * so no model variable affects them.
   */
  public org.opensourcephysics.displayejs.InteractiveText  texto22;
  public org.opensourcephysics.displayejs.InteractiveText  texto222;

  /**
   * The order of steps matters here. The model is reset and the first update done before any
   * element exists; the elements are built on the event dispatch thread; a second update fills
   * them; only then are simulation updates re-enabled and the listeners registered.
   */
  public Montana_NewtonianaView(Montana_NewtonianaSimulation simulation, String _name, Frame _parent) {
    super(simulation,_name,_parent);
    _simulation = simulation;
    // The cast requires the simulation's model to be a Montana_Newtoniana; any other type throws
    // ClassCastException before the view is usable.
    _model      = (Montana_Newtoniana) simulation.getModel();
    // The model gets its back-reference to this view before anything else runs, so model code
    // called during _resetModel or the element actions can reach the view.
    _model._view = this;
    // Registers the simulation and model under the names used in the action and property strings,
    // such as "_model._method_for_Lanzar_action()" and "%_model._method_for_Luna_sizex()%".
    // Without these registrations those strings could not resolve.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before the first update, so the values the new
    // elements bind to are the model's starting values.
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the view is being assembled and are switched back on only
    // after the second update.
    setUpdateSimulation(false);
    // The user codebase is taken from the jnlp.codebase system property. If the property is absent
    // or not a valid URL, the URL constructor throws and the codebase is simply not set.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception E) { };
    update();
    // createControl must run on the Swing event dispatch thread. invokeAndWait blocks until it
    // finishes, so every element exists before the menu entries are added. If the call is
    // interrupted or fails, the stack trace is printed and construction continues.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
       SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }});
    }
    catch (InvocationTargetException E) { E.printStackTrace(); }
    catch (InterruptedException E) { E.printStackTrace(); }
    // Runs after createControl has returned, so the menu can list every element added there.
    addElementsMenuEntries();
    // This second update pushes current model values into the freshly created elements, filling
    // their bound properties such as the slider range and the panel bounds.
    update();
    setUpdateSimulation(true);
    // Registers 40 variable names, the same set that read(String), propagateValues and
    // blockVariable handle. A new model variable must be added to all four places and given its
    // own canBeChanged flag, or changes to it will not round-trip.
    addListener("time");
    addListener("dt");
    addListener("G");
    addListener("minimum");
    addListener("maximum");
    addListener("minimumY");
    addListener("maximumY");
    addListener("Ec");
    addListener("Ep");
    addListener("Et");
    addListener("listo");
    addListener("ejecutandose");
    addListener("maxDeslizador");
    addListener("minDeslizador");
    addListener("marcasDeslizador");
    addListener("fase1");
    addListener("fase2");
    addListener("fase3");
    addListener("fase4");
    addListener("xObjetivo");
    addListener("yObjetivo");
    addListener("giroObjetivo");
    addListener("tePasaste");
    addListener("traza");
    addListener("pararOrbita");
    addListener("unPocoMas");
    addListener("unPocoMenos");
    addListener("mensaje");
    addListener("masa1");
    addListener("diametro1");
    addListener("masa2");
    addListener("diametro2ampliado");
    addListener("x");
    addListener("y");
    addListener("vxo");
    addListener("vx");
    addListener("vy");
    addListener("v");
    addListener("Ftx");
    addListener("Fty");
  }

  /**
   * The bulk form does nothing; all copying from view to model happens in read(String), one
   * variable at a time.
   */
  public void read() { }
  /**
   * Copies a variable from the view into the model and sets its canBeChanged flag to true
   */
  public void read(String _vname) {
    // Each name is checked by an independent if rather than else-if, but since all names differ
    // only one branch can match. A null or unknown name matches nothing because the literal's
    // equals returns false, so the call then has no effect.
    if("time".equals(_vname)) {
      _model.time = getDouble("time");
      // Setting the flag back to true ends any block placed by blockVariable, so the next
      // propagateValues pushes this variable to the view again.
      __time_canBeChanged__ = true;
    }
    if("dt".equals(_vname)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("G".equals(_vname)) {
      _model.G = getDouble("G");
      __G_canBeChanged__ = true;
    }
    if("minimum".equals(_vname)) {
      _model.minimum = getDouble("minimum");
      __minimum_canBeChanged__ = true;
    }
    if("maximum".equals(_vname)) {
      _model.maximum = getDouble("maximum");
      __maximum_canBeChanged__ = true;
    }
    if("minimumY".equals(_vname)) {
      _model.minimumY = getDouble("minimumY");
      __minimumY_canBeChanged__ = true;
    }
    if("maximumY".equals(_vname)) {
      _model.maximumY = getDouble("maximumY");
      __maximumY_canBeChanged__ = true;
    }
    if("Ec".equals(_vname)) {
      _model.Ec = getDouble("Ec");
      __Ec_canBeChanged__ = true;
    }
    if("Ep".equals(_vname)) {
      _model.Ep = getDouble("Ep");
      __Ep_canBeChanged__ = true;
    }
    if("Et".equals(_vname)) {
      _model.Et = getDouble("Et");
      __Et_canBeChanged__ = true;
    }
    if("listo".equals(_vname)) {
      // Boolean model fields are read with getBoolean. The view-side value for these names must be
      // boolean for the copy to make sense.
      _model.listo = getBoolean("listo");
      __listo_canBeChanged__ = true;
    }
    if("ejecutandose".equals(_vname)) {
      _model.ejecutandose = getBoolean("ejecutandose");
      __ejecutandose_canBeChanged__ = true;
    }
    if("maxDeslizador".equals(_vname)) {
      _model.maxDeslizador = getDouble("maxDeslizador");
      __maxDeslizador_canBeChanged__ = true;
    }
    if("minDeslizador".equals(_vname)) {
      _model.minDeslizador = getDouble("minDeslizador");
      __minDeslizador_canBeChanged__ = true;
    }
    if("marcasDeslizador".equals(_vname)) {
      // marcasDeslizador is read with getInt, since it is an int in the model; giroObjetivo below
      // is handled the same way.
      _model.marcasDeslizador = getInt("marcasDeslizador");
      __marcasDeslizador_canBeChanged__ = true;
    }
    if("fase1".equals(_vname)) {
      _model.fase1 = getBoolean("fase1");
      __fase1_canBeChanged__ = true;
    }
    if("fase2".equals(_vname)) {
      _model.fase2 = getBoolean("fase2");
      __fase2_canBeChanged__ = true;
    }
    if("fase3".equals(_vname)) {
      _model.fase3 = getBoolean("fase3");
      __fase3_canBeChanged__ = true;
    }
    if("fase4".equals(_vname)) {
      _model.fase4 = getBoolean("fase4");
      __fase4_canBeChanged__ = true;
    }
    if("xObjetivo".equals(_vname)) {
      _model.xObjetivo = getDouble("xObjetivo");
      __xObjetivo_canBeChanged__ = true;
    }
    if("yObjetivo".equals(_vname)) {
      _model.yObjetivo = getDouble("yObjetivo");
      __yObjetivo_canBeChanged__ = true;
    }
    if("giroObjetivo".equals(_vname)) {
      _model.giroObjetivo = getInt("giroObjetivo");
      __giroObjetivo_canBeChanged__ = true;
    }
    if("tePasaste".equals(_vname)) {
      _model.tePasaste = getBoolean("tePasaste");
      __tePasaste_canBeChanged__ = true;
    }
    if("traza".equals(_vname)) {
      _model.traza = getBoolean("traza");
      __traza_canBeChanged__ = true;
    }
    if("pararOrbita".equals(_vname)) {
      _model.pararOrbita = getBoolean("pararOrbita");
      __pararOrbita_canBeChanged__ = true;
    }
    if("unPocoMas".equals(_vname)) {
      _model.unPocoMas = getBoolean("unPocoMas");
      __unPocoMas_canBeChanged__ = true;
    }
    if("unPocoMenos".equals(_vname)) {
      _model.unPocoMenos = getBoolean("unPocoMenos");
      __unPocoMenos_canBeChanged__ = true;
    }
    if("mensaje".equals(_vname)) {
      _model.mensaje = getBoolean("mensaje");
      __mensaje_canBeChanged__ = true;
    }
    if("masa1".equals(_vname)) {
      _model.masa1 = getDouble("masa1");
      __masa1_canBeChanged__ = true;
    }
    if("diametro1".equals(_vname)) {
      _model.diametro1 = getDouble("diametro1");
      __diametro1_canBeChanged__ = true;
    }
    if("masa2".equals(_vname)) {
      _model.masa2 = getDouble("masa2");
      __masa2_canBeChanged__ = true;
    }
    if("diametro2ampliado".equals(_vname)) {
      _model.diametro2ampliado = getDouble("diametro2ampliado");
      __diametro2ampliado_canBeChanged__ = true;
    }
    if("x".equals(_vname)) {
      // x and y also position masa2, Ft and traza, so a value read here moves all three elements
      // on the next propagateValues.
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_vname)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("vxo".equals(_vname)) {
      _model.vxo = getDouble("vxo");
      __vxo_canBeChanged__ = true;
    }
    if("vx".equals(_vname)) {
      // vx and vy are read separately from v. Nothing in this method relates them, so writing one
      // does not change the others.
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_vname)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("v".equals(_vname)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if("Ftx".equals(_vname)) {
      _model.Ftx = getDouble("Ftx");
      __Ftx_canBeChanged__ = true;
    }
    if("Fty".equals(_vname)) {
      _model.Fty = getDouble("Fty");
      __Fty_canBeChanged__ = true;
    }
  }

  /**
   * Updates the view with the current values of the model
   */
  public void propagateValues() {
    // _isPlaying and _isPaused are pushed on every call without any flag check, so view properties
    // bound to them always follow the simulation state.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Each model variable is pushed only while its flag is true. For example, after
    // blockVariable("vxo"), this method skips vxo and the slider keeps its own value. A later
    // read("vxo") copies the slider value into _model.vxo and sets the flag again, so pushing
    // resumes.
    if(__time_canBeChanged__) setValue("time",_model.time);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__G_canBeChanged__) setValue("G",_model.G);
    if(__minimum_canBeChanged__) setValue("minimum",_model.minimum);
    if(__maximum_canBeChanged__) setValue("maximum",_model.maximum);
    if(__minimumY_canBeChanged__) setValue("minimumY",_model.minimumY);
    if(__maximumY_canBeChanged__) setValue("maximumY",_model.maximumY);
    if(__Ec_canBeChanged__) setValue("Ec",_model.Ec);
    if(__Ep_canBeChanged__) setValue("Ep",_model.Ep);
    if(__Et_canBeChanged__) setValue("Et",_model.Et);
    if(__listo_canBeChanged__) setValue("listo",_model.listo);
    if(__ejecutandose_canBeChanged__) setValue("ejecutandose",_model.ejecutandose);
    // Slider range and ticks are pushed like any other variable, so the model can change the
    // slider's limits while it runs.
    if(__maxDeslizador_canBeChanged__) setValue("maxDeslizador",_model.maxDeslizador);
    if(__minDeslizador_canBeChanged__) setValue("minDeslizador",_model.minDeslizador);
    if(__marcasDeslizador_canBeChanged__) setValue("marcasDeslizador",_model.marcasDeslizador);
    if(__fase1_canBeChanged__) setValue("fase1",_model.fase1);
    if(__fase2_canBeChanged__) setValue("fase2",_model.fase2);
    if(__fase3_canBeChanged__) setValue("fase3",_model.fase3);
    if(__fase4_canBeChanged__) setValue("fase4",_model.fase4);
    // xObjetivo, yObjetivo and giroObjetivo move and rotate the objetivo ellipse whenever they are
    // pushed.
    if(__xObjetivo_canBeChanged__) setValue("xObjetivo",_model.xObjetivo);
    if(__yObjetivo_canBeChanged__) setValue("yObjetivo",_model.yObjetivo);
    if(__giroObjetivo_canBeChanged__) setValue("giroObjetivo",_model.giroObjetivo);
    if(__tePasaste_canBeChanged__) setValue("tePasaste",_model.tePasaste);
    if(__traza_canBeChanged__) setValue("traza",_model.traza);
    if(__pararOrbita_canBeChanged__) setValue("pararOrbita",_model.pararOrbita);
    if(__unPocoMas_canBeChanged__) setValue("unPocoMas",_model.unPocoMas);
    if(__unPocoMenos_canBeChanged__) setValue("unPocoMenos",_model.unPocoMenos);
    if(__mensaje_canBeChanged__) setValue("mensaje",_model.mensaje);
    if(__masa1_canBeChanged__) setValue("masa1",_model.masa1);
    if(__diametro1_canBeChanged__) setValue("diametro1",_model.diametro1);
    if(__masa2_canBeChanged__) setValue("masa2",_model.masa2);
    // diametro2ampliado sets both the width and the height of the masa2 particle, so a single
    // value keeps it round.
    if(__diametro2ampliado_canBeChanged__) setValue("diametro2ampliado",_model.diametro2ampliado);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__vxo_canBeChanged__) setValue("vxo",_model.vxo);
    if(__vx_canBeChanged__) setValue("vx",_model.vx);
    if(__vy_canBeChanged__) setValue("vy",_model.vy);
    if(__v_canBeChanged__) setValue("v",_model.v);
    if(__Ftx_canBeChanged__) setValue("Ftx",_model.Ftx);
    if(__Fty_canBeChanged__) setValue("Fty",_model.Fty);
  }

  /**
   * Clears the flag for one variable so that propagateValues stops overwriting it, until
   * read(String) for the same name or reset() sets it back to true.
   */
  public void blockVariable(String _vname) {
    // Unknown or null names change nothing, since no literal equals them.
    if("time".equals(_vname)) __time_canBeChanged__ = false;
    if("dt".equals(_vname)) __dt_canBeChanged__ = false;
    if("G".equals(_vname)) __G_canBeChanged__ = false;
    if("minimum".equals(_vname)) __minimum_canBeChanged__ = false;
    if("maximum".equals(_vname)) __maximum_canBeChanged__ = false;
    if("minimumY".equals(_vname)) __minimumY_canBeChanged__ = false;
    if("maximumY".equals(_vname)) __maximumY_canBeChanged__ = false;
    if("Ec".equals(_vname)) __Ec_canBeChanged__ = false;
    if("Ep".equals(_vname)) __Ep_canBeChanged__ = false;
    if("Et".equals(_vname)) __Et_canBeChanged__ = false;
    if("listo".equals(_vname)) __listo_canBeChanged__ = false;
    if("ejecutandose".equals(_vname)) __ejecutandose_canBeChanged__ = false;
    if("maxDeslizador".equals(_vname)) __maxDeslizador_canBeChanged__ = false;
    if("minDeslizador".equals(_vname)) __minDeslizador_canBeChanged__ = false;
    if("marcasDeslizador".equals(_vname)) __marcasDeslizador_canBeChanged__ = false;
    if("fase1".equals(_vname)) __fase1_canBeChanged__ = false;
    if("fase2".equals(_vname)) __fase2_canBeChanged__ = false;
    if("fase3".equals(_vname)) __fase3_canBeChanged__ = false;
    if("fase4".equals(_vname)) __fase4_canBeChanged__ = false;
    if("xObjetivo".equals(_vname)) __xObjetivo_canBeChanged__ = false;
    if("yObjetivo".equals(_vname)) __yObjetivo_canBeChanged__ = false;
    if("giroObjetivo".equals(_vname)) __giroObjetivo_canBeChanged__ = false;
    if("tePasaste".equals(_vname)) __tePasaste_canBeChanged__ = false;
    if("traza".equals(_vname)) __traza_canBeChanged__ = false;
    if("pararOrbita".equals(_vname)) __pararOrbita_canBeChanged__ = false;
    if("unPocoMas".equals(_vname)) __unPocoMas_canBeChanged__ = false;
    if("unPocoMenos".equals(_vname)) __unPocoMenos_canBeChanged__ = false;
    if("mensaje".equals(_vname)) __mensaje_canBeChanged__ = false;
    if("masa1".equals(_vname)) __masa1_canBeChanged__ = false;
    if("diametro1".equals(_vname)) __diametro1_canBeChanged__ = false;
    if("masa2".equals(_vname)) __masa2_canBeChanged__ = false;
    if("diametro2ampliado".equals(_vname)) __diametro2ampliado_canBeChanged__ = false;
    if("x".equals(_vname)) __x_canBeChanged__ = false;
    if("y".equals(_vname)) __y_canBeChanged__ = false;
    if("vxo".equals(_vname)) __vxo_canBeChanged__ = false;
    if("vx".equals(_vname)) __vx_canBeChanged__ = false;
    if("vy".equals(_vname)) __vy_canBeChanged__ = false;
    if("v".equals(_vname)) __v_canBeChanged__ = false;
    if("Ftx".equals(_vname)) __Ftx_canBeChanged__ = false;
    if("Fty".equals(_vname)) __Fty_canBeChanged__ = false;
  }

  /**
   * Builds the element tree. Each element names an earlier element as its parent, so creation
   * order must run from frames to panels to leaves. String property values that name model
   * variables, such as "vxo", "listo" or "x", bind the element to that variable, while constants
   * like "13000" stay fixed. Every element's second action calls updateAfterModelAction(). It also
   * adds a hidden frame named _TOP_SECRET_ that has no field.
   */
  private void createControl() {
    // Element TOP_SECRET
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true")
       .setProperty("visible","false").setProperty("background","green")
       .setProperty("size","100,100");
    // Element mainFrame
    mainFrame = (java.awt.Component)  addElement(new ControlFrame(),"mainFrame")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("exit","true").setProperty("waitForReset","true")
       .setProperty("title","Montaña Newtoniana lunar (90 Km de altura) - simulaciones.example")
       .setProperty("layout","border").setProperty("visible","true")
       .setProperty("location","49,49").setProperty("size","614,524")
       .setProperty("resizable","false").getObject();
    // Element panel
    panel = (javax.swing.JPanel)  addElement(new ControlPanel(),"panel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","west").setProperty("parent","mainFrame")
       .setProperty("layout","border:0,0").setProperty("size","90,520")
       .setProperty("border","0,0,0,0").getObject();
    // Element b
    b = (javax.swing.JPanel)  addElement(new ControlPanel(),"b")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south").setProperty("parent","panel")
       .setProperty("layout","border").getObject();
    // Element a
    a = (javax.swing.JPanel)  addElement(new ControlPanel(),"a")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","north").setProperty("parent","b")
       .setProperty("layout","grid:0,1,0,0").setProperty("size","90,40")
       .setProperty("border","0,0,0,0").getObject();
    // Element Etiqueta
    Etiqueta = (javax.swing.JLabel)  addElement(new ControlLabel(),"Etiqueta")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center").setProperty("parent","a")
       .setProperty("text","  velocidad de").setProperty("alignment","LEFT")
       .setProperty("size","90,20").getObject();
    // Element Etiqueta2
    Etiqueta2 = (javax.swing.JLabel)  addElement(new ControlLabel(),"Etiqueta2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","a").setProperty("text","  lanzamiento")
       .setProperty("alignment","LEFT").setProperty("size","90,20")
       .getObject();
    // Element m
    m = (javax.swing.JPanel)  addElement(new ControlPanel(),"m")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center").setProperty("parent","b")
       .setProperty("layout","vbox").setProperty("size","90,60")
       .setProperty("border","0,0,0,0").getObject();
    // Element Deslizador
    Deslizador = (org.colos.ejs.library.control.swing.JSliderDouble)  addElement(new ControlSlider(),"Deslizador")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center").setProperty("parent","m")
       .setProperty("variable","vxo").setProperty("minimum","minDeslizador")
       .setProperty("maximum","maxDeslizador").setProperty("format","0 km/h")
       .setProperty("orientation","HORIZONTAL").setProperty("ticks","marcasDeslizador")
       .setProperty("closest","true").setProperty("enabled","listo")
       .setProperty("size","90,50").setProperty("foreground","DARKGRAY")
       .getObject();
    // Element d
    d = (javax.swing.JPanel)  addElement(new ControlPanel(),"d")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","south").setProperty("parent","b")
       .setProperty("layout","grid:0,1,0,0").setProperty("size","90,120")
       .setProperty("border","0,0,0,0").getObject();
    // Element Lanzar
    Lanzar = (javax.swing.JButton)  addElement(new ControlButton(),"Lanzar")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","north").setProperty("parent","d")
       .setProperty("text","lanzar").setProperty("enabled","listo")
       .setProperty("action","_model._method_for_Lanzar_action()")
       .setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20")
       .getObject();
    // Element Play
    Play = (javax.swing.JButton)  addElement(new ControlButton(),"Play")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","d").setProperty("text","play")
       .setProperty("enabled","ejecutandose")
       .setProperty("action","_model._method_for_Play_action()")
       .setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20")
       .getObject();
    // Element Pause
    Pause = (javax.swing.JButton)  addElement(new ControlButton(),"Pause")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","d").setProperty("text","pause")
       .setProperty("enabled","ejecutandose")
       .setProperty("action","_model._method_for_Pause_action()")
       .setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20")
       .getObject();
    // Element reset
    reset = (javax.swing.JButton)  addElement(new ControlButton(),"reset")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","d").setProperty("text","reset")
       .setProperty("action","_model._method_for_reset_action()")
       .setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20")
       .getObject();
    // Element drawingPanel
    drawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D)  addElement(new ControlDrawingPanel(),"drawingPanel")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("position","center").setProperty("parent","mainFrame")
       .setProperty("autoscaleX","false").setProperty("autoscaleY","false")
       .setProperty("minimumX","minimum").setProperty("maximumX","maximum")
       .setProperty("minimumY","minimumY").setProperty("maximumY","maximumY")
       .setProperty("square","true").setProperty("size","520,520")
       .setProperty("background","black").getObject();
    // Element Luna
    Luna = (org.opensourcephysics.displayejs.InteractiveImage)  addElement(new ControlImage(),"Luna")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel").setProperty("x","13000")
       .setProperty("y","40000").setProperty("sizex","%_model._method_for_Luna_sizex()%")
       .setProperty("sizey","%_model._method_for_Luna_sizey()%")
       .setProperty("enabled","false").setProperty("image","./LunaNewtoniana.png")
       .getObject();
    // Element masa2
    masa2 = (org.opensourcephysics.displayejs.InteractiveParticle)  addElement(new ControlParticle(),"masa2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel").setProperty("x","x")
       .setProperty("y","y").setProperty("sizex","diametro2ampliado")
       .setProperty("sizey","diametro2ampliado").setProperty("enabled","false")
       .setProperty("color","white").getObject();
    // Element objetivo
    objetivo = (org.opensourcephysics.displayejs.InteractiveParticle)  addElement(new ControlParticle(),"objetivo")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel").setProperty("x","xObjetivo")
       .setProperty("y","yObjetivo").setProperty("sizex","40000")
       .setProperty("sizey","100000").setProperty("enabled","false")
       .setProperty("style","ELLIPSE").setProperty("angle","giroObjetivo")
       .setProperty("secondaryColor","red").setProperty("color","red")
       .getObject();
    // Element Ft
    Ft = (org.opensourcephysics.displayejs.InteractiveArrow)  addElement(new ControlArrow(),"Ft")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel").setProperty("x","x")
       .setProperty("y","y").setProperty("sizex","Ftx")
       .setProperty("sizey","Fty").setProperty("enabledSecondary","false")
       .setProperty("enabled","false").setProperty("color","red")
       .setProperty("secondaryColor","red").setProperty("stroke","1")
       .getObject();
    // Element traza
    traza = (org.opensourcephysics.displayejs.InteractiveTrace)  addElement(new ControlTrace(),"traza")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel").setProperty("x","x")
       .setProperty("y","y").setProperty("visible","true")
       .setProperty("maxpoints","1000").setProperty("connected","traza")
       .setProperty("color","white").setProperty("style","ELLIPSE")
       .setProperty("markersize","1").setProperty("secondaryColor","white")
       .getObject();
    // Element texto
    texto = (org.opensourcephysics.displayejs.InteractiveText)  addElement(new ControlText(),"texto")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel").setProperty("y","200000")
       .setProperty("visible","mensaje").setProperty("enabled","false")
       .setProperty("text","Lanza el proyectil desde lo alto de la montaña")
       .setProperty("color","WHITE").getObject();
    // Element texto2
    texto2 = (org.opensourcephysics.displayejs.InteractiveText)  addElement(new ControlText(),"texto2")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel").setProperty("visible","mensaje")
       .setProperty("enabled","false").setProperty("text","y consigue que impacte en el área roja")
       .setProperty("color","WHITE").getObject();
    // Element texto22
    texto22 = (org.opensourcephysics.displayejs.InteractiveText)  addElement(new ControlText(),"texto22")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel").setProperty("x","1400000")
       .setProperty("y","1850000").setProperty("visible","true")
       .setProperty("text","simulaciones").setProperty("color","DARKGRAY")
       .setProperty("font","Monospaced,bold,16").getObject();
    // Element texto222
    texto222 = (org.opensourcephysics.displayejs.InteractiveText)  addElement(new ControlText(),"texto222")
       .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
       .setProperty("parent","drawingPanel").setProperty("x","1875000")
       .setProperty("y","1730000").setProperty("visible","true")
       .setProperty("text",".example").setProperty("color","DARKGRAY")
       .setProperty("font","Monospaced,bold,16").getObject();
  }

  /**
   * Reapplies only the constant properties set in createControl; bound ones such as the slider
   * variable or the panel bounds are left to follow the model. Afterwards every variable is
   * unblocked and the base reset runs.
   */
  public void reset() {
    // Element mainFrame
    getElement("mainFrame").setProperty("title","Montaña Newtoniana lunar (90 Km de altura) - simulaciones.example")
       .setProperty("visible","true").setProperty("resizable","false");
    // Element panel
    getElement("panel").setProperty("size","90,520")
       .setProperty("border","0,0,0,0");
    // Element b
    getElement("b");
    // Element a
    getElement("a").setProperty("size","90,40")
       .setProperty("border","0,0,0,0");
    // Element Etiqueta
    getElement("Etiqueta").setProperty("text","  velocidad de")
       .setProperty("alignment","LEFT").setProperty("size","90,20");
    // Element Etiqueta2
    getElement("Etiqueta2").setProperty("text","  lanzamiento")
       .setProperty("alignment","LEFT").setProperty("size","90,20");
    // Element m
    getElement("m").setProperty("size","90,60")
       .setProperty("border","0,0,0,0");
    // Element Deslizador
    getElement("Deslizador").setProperty("format","0 km/h")
       .setProperty("orientation","HORIZONTAL").setProperty("closest","true")
       .setProperty("size","90,50").setProperty("foreground","DARKGRAY");
    // Element d
    getElement("d").setProperty("size","90,120")
       .setProperty("border","0,0,0,0");
    // Element Lanzar
    getElement("Lanzar").setProperty("text","lanzar")
       .setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20");
    // Element Play
    getElement("Play").setProperty("text","play").setProperty("size","90,30")
       .setProperty("font","Dialog,PLAIN,20");
    // Element Pause
    getElement("Pause").setProperty("text","pause")
       .setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20");
    // Element reset
    getElement("reset").setProperty("text","reset")
       .setProperty("size","90,30").setProperty("font","Dialog,PLAIN,20");
    // Element drawingPanel
    getElement("drawingPanel").setProperty("autoscaleX","false")
       .setProperty("autoscaleY","false").setProperty("square","true")
       .setProperty("size","520,520").setProperty("background","black");
    // Element Luna
    getElement("Luna").setProperty("x","13000").setProperty("y","40000")
       .setProperty("enabled","false").setProperty("image","./LunaNewtoniana.png");
    // Element masa2
    getElement("masa2").setProperty("enabled","false")
       .setProperty("color","white");
    // Element objetivo
    getElement("objetivo").setProperty("sizex","40000")
       .setProperty("sizey","100000").setProperty("enabled","false")
       .setProperty("style","ELLIPSE").setProperty("secondaryColor","red")
       .setProperty("color","red");
    // Element Ft
    getElement("Ft").setProperty("enabledSecondary","false").setProperty("enabled","false")
       .setProperty("color","red").setProperty("secondaryColor","red")
       .setProperty("stroke","1");
    // Element traza
    getElement("traza").setProperty("visible","true")
       .setProperty("maxpoints","1000").setProperty("color","white")
       .setProperty("style","ELLIPSE").setProperty("markersize","1")
       .setProperty("secondaryColor","white");
    // Element texto
    getElement("texto").setProperty("y","200000").setProperty("enabled","false")
       .setProperty("text","Lanza el proyectil desde lo alto de la montaña")
       .setProperty("color","WHITE");
    // Element texto2
    getElement("texto2").setProperty("enabled","false")
       .setProperty("text","y consigue que impacte en el área roja")
       .setProperty("color","WHITE");
    // Element texto22
    getElement("texto22").setProperty("x","1400000")
       .setProperty("y","1850000").setProperty("visible","true")
       .setProperty("text","simulaciones").setProperty("color","DARKGRAY")
       .setProperty("font","Monospaced,bold,16");
    // Element texto222
    getElement("texto222").setProperty("x","1875000")
       .setProperty("y","1730000").setProperty("visible","true")
       .setProperty("text",".example").setProperty("color","DARKGRAY")
       .setProperty("font","Monospaced,bold,16");
    // Reset variables and update
    __time_canBeChanged__ = true;
    // All 40 flags are set to true, undoing any earlier blockVariable calls, so no variable stays
    // frozen in the view after a reset.
    __dt_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __minimum_canBeChanged__ = true;
    __maximum_canBeChanged__ = true;
    __minimumY_canBeChanged__ = true;
    __maximumY_canBeChanged__ = true;
    __Ec_canBeChanged__ = true;
    __Ep_canBeChanged__ = true;
    __Et_canBeChanged__ = true;
    __listo_canBeChanged__ = true;
    __ejecutandose_canBeChanged__ = true;
    __maxDeslizador_canBeChanged__ = true;
    __minDeslizador_canBeChanged__ = true;
    __marcasDeslizador_canBeChanged__ = true;
    __fase1_canBeChanged__ = true;
    __fase2_canBeChanged__ = true;
    __fase3_canBeChanged__ = true;
    __fase4_canBeChanged__ = true;
    __xObjetivo_canBeChanged__ = true;
    __yObjetivo_canBeChanged__ = true;
    __giroObjetivo_canBeChanged__ = true;
    __tePasaste_canBeChanged__ = true;
    __traza_canBeChanged__ = true;
    __pararOrbita_canBeChanged__ = true;
    __unPocoMas_canBeChanged__ = true;
    __unPocoMenos_canBeChanged__ = true;
    __mensaje_canBeChanged__ = true;
    __masa1_canBeChanged__ = true;
    __diametro1_canBeChanged__ = true;
    __masa2_canBeChanged__ = true;
    __diametro2ampliado_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vxo_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __Ftx_canBeChanged__ = true;
    __Fty_canBeChanged__ = true;
    // Runs last, after every flag is true, so the base reset works with all variables unblocked.
    super.reset();
  }

  /**
   * One flag per registered variable, 40 in all, each starting true. false means propagateValues
   * skips that variable. blockVariable clears a flag; read(String) and reset set it again.
   */
  private boolean __time_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __G_canBeChanged__ = true;
  private boolean __minimum_canBeChanged__ = true;
  private boolean __maximum_canBeChanged__ = true;
  private boolean __minimumY_canBeChanged__ = true;
  private boolean __maximumY_canBeChanged__ = true;
  private boolean __Ec_canBeChanged__ = true;
  private boolean __Ep_canBeChanged__ = true;
  private boolean __Et_canBeChanged__ = true;
  private boolean __listo_canBeChanged__ = true;
  /**
   * Guards ejecutandose, which also drives whether Play and Pause are enabled.
   */
  private boolean __ejecutandose_canBeChanged__ = true;
  private boolean __maxDeslizador_canBeChanged__ = true;
  private boolean __minDeslizador_canBeChanged__ = true;
  private boolean __marcasDeslizador_canBeChanged__ = true;
  private boolean __fase1_canBeChanged__ = true;
  private boolean __fase2_canBeChanged__ = true;
  private boolean __fase3_canBeChanged__ = true;
  private boolean __fase4_canBeChanged__ = true;
  private boolean __xObjetivo_canBeChanged__ = true;
  private boolean __yObjetivo_canBeChanged__ = true;
  private boolean __giroObjetivo_canBeChanged__ = true;
  private boolean __tePasaste_canBeChanged__ = true;
  /**
   * Guards the boolean traza, which controls whether the trace's points are connected.
   */
  private boolean __traza_canBeChanged__ = true;
  private boolean __pararOrbita_canBeChanged__ = true;
  private boolean __unPocoMas_canBeChanged__ = true;
  private boolean __unPocoMenos_canBeChanged__ = true;
  private boolean __mensaje_canBeChanged__ = true;
  private boolean __masa1_canBeChanged__ = true;
  private boolean __diametro1_canBeChanged__ = true;
  private boolean __masa2_canBeChanged__ = true;
  private boolean __diametro2ampliado_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  /**
   * Guards vxo, the variable the slider edits; this is the flag most directly involved when the
   * user drags the slider while the model pushes values.
   */
  private boolean __vxo_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __Ftx_canBeChanged__ = true;
  /**
   * Last of the flags; it pairs with Ftx to size the Ft arrow.
   */
  private boolean __Fty_canBeChanged__ = true;

}
