/*
 * Simulates a body of mass masa2 moving under Newtonian gravity toward a fixed mass masa1 at the
 * origin. The body is launched horizontally from (0, 1.827941E6) with a speed set by vxo, and the
 * user is walked through four fase stages by checking each result. The Model hooks split the work:
 * _resetModel restores the variables and builds the ODE, _initializeModel runs _initialization1
 * and primes the solver, _stepModel advances x, y, vx, vy and time through _ODE_evolution1, and
 * _updateModel runs _constraints1. _constraints1 reads the state after each step and moves between
 * stages by rewriting vxo, dt, the target fields and the fase flags. _initialization1 then turns
 * the current fase into slider bounds.
 */
package dorderix.montana_newtoniana.Montana_Newtoniana_pkg;

import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.numerics.ode_solvers.EjsS_ODE;
import org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver;
import org.opensourcephysics.numerics.ode_solvers.SolverEngine;
import org.opensourcephysics.numerics.ode_solvers.symplectic.VelocityVerletSavvy;

// <editor-fold defaultstate="collapsed" desc="EJS Modeling Generated Code">
public class Montana_Newtoniana extends Model { 
	/**
	 * Cleared by -_noSwingView; the constructor only un-hides control windows while it is true.
	 */
	public static boolean _sSwingView = true;
	
	/**
	 * Stays -1 unless -_serverPort is followed by a parseable integer; a bad value also resets it
	 * to -1.
	 */
	public static int _sServerPort = -1;
	public static int _getServerPort() { return _sServerPort; }

	public Montana_NewtonianaSimulation _simulation = null;
  public Montana_NewtonianaView _view = null;
  public Montana_Newtoniana _model = this;
  

  // <editor-fold defaultstate="collapsed" desc="html help support code">
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<>();

  /**
   * Groups help pages by key, one set per key, creating the set on first use. A page whose locale
   * string yields no LocaleItem is not stored, though an empty set for its key has already been
   * created.
   */
  public static void _addHtmlPageInfo(String key, String locale, String url, String title) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
    if (set == null) {
      set = new HashSet<>();
      __htmlPagesMap.put(key, set);
    }
    LocaleItem locItem = LocaleItem.getLocaleItem(locale);
    if (locItem != null) set.add(new HtmlPageInfo(locItem, url, title));
  }

  /**
   * Returns the page whose LocaleItem equals the requested one. Failing that, it returns the last
   * default-locale page met during iteration, and null when the key is unknown or neither kind
   * exists. Because the set is a HashSet, which default page wins when several are marked default
   * depends on iteration order.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String key, LocaleItem locale) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(key);
    if (set == null) return null;
    HtmlPageInfo def = null;
    for (HtmlPageInfo pInfo : set) {
      if (pInfo.getLocaleItem().isDefaultItem()) def = pInfo;
      if (pInfo.getLocaleItem().equals(locale)) return pInfo;
    }
    return def; // in principle the default item
  }

  public HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem locale) {
    return _getHtmlPageClassInfo(key, locale);
  }
  // </editor-fold>
  

  public static String _getEjsModel() { return "/dorderix/montana_newtoniana/Montana_Newtoniana.ejs"; }
  public static String _getModelDirectory() { return "dorderix/montana_newtoniana/"; }
  public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(614, 524); }

  /**
   * A new HashSet is built on every call, so a caller that changes the returned set does not
   * affect later calls.
   */
  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<>();
    resources.add("/dorderix/montana_newtoniana/LunaNewtoniana.png");
    return resources;
  }


  /**
   * Parses launcher options, then configures look and feel, the resource search path, launcher
   * mode, default screen and library path. Options that take a value (-_lookAndFeel, -_serverPort)
   * consume the following argument by advancing i. Each system-property read is wrapped so that a
   * missing or malformed property, such as a non-numeric screen, leaves the defaults. Every path
   * shown returns true.
   */
  public static boolean _common_initialization(String[] args) {
  	String laf = null;
  	boolean deco = true;
  	if (args != null) {
  		for (int i=0; i<args.length; i++) {
  			if (args[i].equals("-_lookAndFeel")) laf = args[++i];
  			else if (args[i].equals("-_decorateWindows")) deco = true;
  			else if (args[i].equals("-_doNotDecorateWindows")) deco = false;
  			else if (args[i].equals("-_noSwingView")) _sSwingView = false;
  			else if (args[i].equals("-_serverPort")) { 
  				try { _sServerPort = Integer.parseInt(args[++i]); } 
  				catch (Exception _exc_) { _sServerPort = -1; _exc_.printStackTrace(); }
  			}
  		}
  	}
  	// The decoration flag only takes effect here, when a look and feel was named with
  	// -_lookAndFeel.
  	if (laf != null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(deco, laf);
  	
  	// Set library resources
    String libraryDir = "dorderix/montana_newtoniana/"; //$NON-NLS-1$
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(libraryDir);
    
    // Set runtime mode
    boolean isLauncherMode = false;
    boolean alreadySet = false;
    try {
    	String launcherMode = System.getProperty("org.osp.launcher"); //$NON-NLS-1$
    	isLauncherMode = "true".equals(launcherMode); //$NON-NLS-1$
      if (isLauncherMode) {
      	org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
      }
    } 
    catch( Exception exc) { }
    // When osp_ejs is present the library path is set in this block; otherwise, or if this block
    // throws, alreadySet is false and the later call sets it.
    try {
      alreadySet = System.getProperty("osp_ejs")!=null;        
      if (alreadySet) {
        org.colos.ejs.library.Simulation.setPathToLibrary("C:/Users/ejsuser/Desktop/EjsS_5.2/bin/config/"); //$NON-NLS-1$
      }
    } 
    catch( Exception exc) { alreadySet=false; }
    try { 
    	int screen =  Integer.parseInt( System.getProperty("screen")); //$NON-NLS-1$
    	org.colos.ejs.library.control.EjsControl.setDefaultScreen(screen); 
    }
    catch( Exception exc) { }
    if (!alreadySet) org.colos.ejs.library.Simulation.setPathToLibrary("C:/Users/ejsuser/Desktop/EjsS_5.2/bin/config/"); //$NON-NLS-1$

    
    return true;
  }

  /**
   * Stand-alone entry point. If initialization fails, it exits the JVM outside launcher mode and
   * just returns inside it; otherwise the constructor builds the simulation.
   */
  public static void main(String[] args) {
  	if ( !_common_initialization(args)) {
  		if (!org.opensourcephysics.display.OSPRuntime.isLauncherMode()) System.exit(-1);
  		else return;
  	}
  	new Montana_Newtoniana(args);
  }
  /**
   * Embeds the simulation in a host frame. The model is built with the view name mainFrame and the
   * host as parent, and the component of that name is returned, or null when initialization fails.
   */
  public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame parentFrame) {
  	if ( !_common_initialization(args)) {
  		return null;
  	}
  	Montana_Newtoniana model = new Montana_Newtoniana("mainFrame", parentFrame, null, null, args, true); //$NON-NLS-1$
  	return (javax.swing.JComponent)model._getView().getComponent("mainFrame"); //$NON-NLS-1$
  }


  static {
      __translatorUtil = new TranslatorUtil();
  }

  /** No-argument constructor */
  public Montana_Newtoniana() {
    this(null, null, null, null, null, false);
  }
  
  public Montana_Newtoniana(String[] allarguments) {  	
  	this(null, null, null, null, allarguments, true);
  }


  /**
   * Control windows are kept hidden while the Simulation is created and its arguments are
   * processed. They are released afterwards only when the Swing view is on.
   */
  public Montana_Newtoniana(String viewname, java.awt.Frame parentFrame, URL base, LauncherApplet applet,
                                               String[] arguments, boolean initializeVisible) {
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
    __theArguments = arguments;
    __theApplet = applet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      DecimalFormatSymbols decimalSymbol = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
      decimalSymbol.setDecimalSeparator('.');
    }
    _simulation = new Montana_NewtonianaSimulation(this, viewname, parentFrame, base, initializeVisible);
    _simulation.processArguments( arguments);
    if (_sSwingView) org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
  }

	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }


  public View _getView() { return _view;}


  public Simulation _getSimulation() { return _simulation;}
    
  public int _getPreferredStepsPerDisplay() { return  1; }
  

  /**
   * Restores every declared variable that has an initializer to that value, including dt, which
   * the fase transitions scale up. Variables with no initializer (energies, forces, v and the
   * slider fields) keep their current values. The new _ODE_evolution1 is built last so that its
   * state copy sees the restored x, y, vx, vy and time; it replaces the previous Equations entry
   * in _privateOdesList.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true; 
    _isEnabled_evolution1 = true; 
    _isEnabled_constraints1 = true; 
 
    time = 0.0;
    dt = 6.0;
    G = 6.673e-11;
    minimum = -2.05E6;
    maximum = 2.05E6;
    minimumY = -2.17E6;
    maximumY = 1.93E6;
    listo = true;
    ejecutandose = false;
    fase1 = true;
    fase2 = false;
    fase3 = false;
    fase4 = false;
    xObjetivo = -980380.191;
    yObjetivo = 1408734.243;
    giroObjetivo = -59;
    tePasaste = false;
    traza = false;
    pararOrbita = false;
    unPocoMas = false;
    unPocoMenos = false;
    mensaje = true;
    masa1 = 7.3482660000000006E22;
    diametro1 = 3475882.44;
    masa2 = 10000.0;
    diametro2ampliado = 40000.0;
    x = 0.0;
    y = 1.827941E6;
    vxo = 3000.0;
    vx = 0.0;
    vy = 0.0;
    _ODEi_evolution1 = new _ODE_evolution1(); 
    }
  

  /**
   * Initializes each registered ODE; the only key ever put into the table is Equations.
   */
  public void _initializeSolvers() {
    Enumeration<EjsS_ODE> elements = _privateOdesList.elements();
    while (elements.hasMoreElements()) {
      elements.nextElement().initializeSolver();
    }
  }
  

  /**
   * Runs the user initialization first so the solver captures the state it sets. If __shouldBreak
   * is true afterwards, solver initialization is skipped.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if(_isEnabled_initialization1) {
      _initialization1();
    }
    if(__shouldBreak) return;
    _initializeSolvers();
  }
  
  /**
   * Flags a reinitialize from the current state for the next step, whereas _resetSolvers requests
   * userReinitialize, which takes precedence in __privateStep.
   */
  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();
  }

  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
    }

  public void _stepModel() {
    __shouldBreak = false;
    if(_isEnabled_evolution1) {
      _ODEi_evolution1.step();
    }
    if(__shouldBreak) return;
  }
  

  public void _updateModel() {
    __shouldBreak = false;
    if(_isEnabled_constraints1) {
      _constraints1();
    }
    if(__shouldBreak) return;
  }
  
  public void _readFromViewAfterUpdate() {
  }
  
  /**
   * Marks the simulation ended and drops the ODE reference, which _resetModel recreates.
   */
  public void _freeMemory() {
    getSimulation().setEnded();
    _ODEi_evolution1 = null;
    System.gc();
  }
  
  // <editor-fold defaultstate="collapsed" desc="_getODE()">
  protected java.util.Hashtable<String, EjsS_ODE> _privateOdesList = new java.util.Hashtable<>();
  
  /**
   * Looks up the ODE by the name it registered under, Equations. An unknown id gives null, and a
   * null id throws inside Hashtable.get, which is also turned into null.
   */
  public EjsS_ODE _getODE(String _id) {
    try {
      return _privateOdesList.get(_id);
    } catch (Exception exc) {
      return null;
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="_getEventSolver()">
  public InterpolatorEventSolver _getEventSolver(String _id) {
    try {
      // For an unknown id, get returns null and the resulting NullPointerException is caught, so
      // the result is null.
      return _privateOdesList.get(_id).getEventSolver();
    } catch (Exception exc) {
      return null;
    }
  }
  // </editor-fold>

  // <editor-fold defaultstate="collapsed" desc="_setSolverClass()">
  public void _setSolverClass(String _id, Class<?> aClass) {
    try {
      _privateOdesList.get(_id).setSolverClass(aClass);
    } catch (Exception exc) {
    	System.err.println("There is no ODE with this name "+_id); 
    }
  }

  /**
   * The name is mapped to a class by _ODE_evolution1.setSolverClass(String), which returns the
   * full class name or null. A null name or an unknown id prints a message and returns null.
   */
  public String _setSolverClass(String _id, String _name) {
    if (_name == null) { 
      System.err.println("Null solver class name!"); 
      return null;
    }
    try {
      return _privateOdesList.get(_id).setSolverClass(_name);
    } catch (Exception exc) { 
      System.err.println("There is no ODE with this name "+_id); 
      return null;
    }
  }
  // </editor-fold>

  
  // The user declared instance variables

public double time = 0.0;                                                                       
/**
 * The step size is re-applied to the solver on every step, and a value of 0 makes steps do
 * nothing. Each fase transition multiplies it: 6 becomes 9, then 11.9997, then 14.999625.
 */
public double dt = 6.0;                                                                         
public double G = 6.673e-11;                                                                    
public double minimum = -2.05E6;                                                                
public double maximum = 2.05E6;                                                                 
public double minimumY = -2.17E6;                                                               
public double maximumY = 1.93E6;                                                                
/**
 * Kinetic, potential and total energy, recomputed by _initialization1 and at the end of each
 * _constraints1 call.
 */
public double Ec;                                                                               
public double Ep;                                                                               
public double Et;                                                                               

public boolean listo = true;                                                                    

public boolean ejecutandose = false;                                                            

/**
 * Slider bounds and mark count, written by fase1 to fase4 for the current stage.
 */
public double maxDeslizador;                                                                    

public double minDeslizador;                                                                   
public int marcasDeslizador;    
 
/**
 * Stage flags. _constraints1 moves from one stage to the next, and _initialization1 calls the
 * matching setter for each flag that is true.
 */
public boolean fase1 = true;                                                                 
public boolean fase2 = false;    

public boolean fase3 = false;                                                             
public boolean fase4 = false;                                                                      

public double xObjetivo = -980380.191;                                                          

public double yObjetivo = 1408734.243;                                                          

public int giroObjetivo = -59;                                                                  

/**
 * Stage-three bookkeeping in _constraints1: tePasaste, unPocoMas and unPocoMenos are set by
 * position or vxo checks and decide when stage four starts.
 */
public boolean tePasaste = false;                                                               

public boolean traza = false;                                                                   

/**
 * Set in stage four when the body goes below y = -1.7E6, then cleared once it climbs back above y
 * = 1827900.
 */
public boolean pararOrbita = false;                                                             

public boolean unPocoMas = false;                                                               

public boolean unPocoMenos = false;                                                             

public boolean mensaje = true;                                                                  

/**
 * masa1 is the attracting mass at the origin and masa2 the moving mass. Both enter Fx, Fy and Ep,
 * and masa2 divides the force to give the acceleration in getRate.
 */
public double masa1 = 7.3482660000000006E22;                                                              

public double diametro1 = 3475882.44;                                                           

public double masa2 = 10000.0;                                                                  

public double diametro2ampliado = 40000.0;                                                      

/**
 * Position relative to the attracting mass at the origin; _initialization1 puts the start at (0,
 * 1.827941E6).
 */
public double x = 0.0;                                  

public double y = 1.827941E6;                          

/**
 * Launch value, which _initialization1 converts to vx = -vxo/3.6; for example, 3000 gives about
 * -833.33.
 */
public double vxo = 3000.0;                                                               

public double vx = 0.0;                                 

public double vy = 0.0;                                 

public double v;                                        

public double Ftx;                                      

public double Fty;                                      


  // The user generated code

  private boolean
    _isEnabled_initialization1 = true,
    _isEnabled_evolution1 = true,
    _isEnabled_constraints1 = true;
    

  // Support code to enable/disable the pages
  public void _setPageEnabled(String where, boolean enabled) {
    // A name can match at most one branch. Equations also forces the solver to reinitialize from
    // the current state at its next step, and unknown names only print a warning.
    boolean found = false;
    if("Generic Initial Conditions".equals(where)) {
      found = true;
      _isEnabled_initialization1 = enabled;
    }
    if("Equations".equals(where)) {
      found = true;
      _isEnabled_evolution1 = enabled;
              _automaticResetSolvers();
        }
      if("Cons Page".equals(where)) {
        found = true;
        _isEnabled_constraints1 = enabled;
      }
    if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+where);
  }
  
  // The ODE class instances
  private _ODE_evolution1 _ODEi_evolution1;
   

  /**
   * Integrates the state x, y, vx, vy, time with the chosen SolverEngine wrapped in an
   * InterpolatorEventSolver, starting with Euler-Richardson. It keeps a private copy of the model
   * variables: __pushState copies them in before each step and flags any outside change for
   * reinitialization, and __privateStep copies the result back out. Constructing an instance
   * registers it under Equations.
   */
  private class _ODE_evolution1 implements EjsS_ODE, VelocityVerletSavvy {
    private org.opensourcephysics.numerics.ode_solvers.SolverEngine __solver = null;
    private org.opensourcephysics.numerics.ode_solvers.InterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
		
  
    _ODE_evolution1() {
      __solverClass = org.opensourcephysics.numerics.ode_solvers.rk.EulerRichardson.class;
      __instantiateSolver();
    	 _privateOdesList.put("Equations", this);
    }
    
  	// ===================================================
  	// 	The basic contract for the user
  	// ===================================================

    public InterpolatorEventSolver getEventSolver() { 
    	return __eventSolver; 
    }
    //------------------------------------------------------------------------------------
  
    public void setSolverClass(Class<?> aClass) { 
    	__solverClass = aClass; 
    	__instantiateSolver();
    }
    //------------------------------------------------------------------------------------
  
    public String setSolverClass(String solverName) { 
    	// Matches substrings of the trimmed, lower-cased name, checking branches in order so the
    	// first hit wins. Euler with rich gives EulerRichardson and plain euler gives Euler; runge
    	// or rk4 both give RK4. Fehl with a 7 gives Fehlberg78 and otherwise Fehlberg8; dorm or
    	// dopri with an 8 gives Dopri853 and otherwise Dopri5. For example, "Dormand-Prince
    	// 8(5,3)" maps to Dopri853. Unmatched names return null without changing the solver.
    	String className = null;
  		String prefix = "org.opensourcephysics.numerics.ode_solvers.";
  		solverName = solverName.trim();
  		solverName = solverName.toLowerCase();
  		if (solverName.indexOf("euler") >= 0) { // Euler methods
  				if (solverName.indexOf("rich")>=0) className = prefix+"rk.EulerRichardson";
  				else className = prefix+"rk.Euler";
      }
      else if (solverName.indexOf("verlet") >= 0) { // Verlet method
    		className = prefix+"symplectic.VelocityVerlet";
      }
      else if (solverName.indexOf("runge") >= 0) { // RK4 method
    		className = prefix+"rk.RK4";
      }
      else if (solverName.indexOf("rk4") >= 0) { // RK4 method
    		className = prefix+"rk.RK4";
      }
      else if (solverName.indexOf("boga") >= 0) { // Bogacki-Shampine method (order 2&3)
    		className = prefix+"rk.BogackiShampine23";
      }
      else if (solverName.indexOf("cash") >= 0) { // Cash-Karp method (order 4&5)
    		className = prefix+"rk.CashKarp45";
      }
      else if (solverName.indexOf("fehl") >= 0) { // Fehlberg method (7 or 8)
        if (solverName.indexOf("7") >= 0) className = prefix+"rk.Fehlberg78";
        else className = prefix+"rk.Fehlberg8";
      }
      else if ( (solverName.indexOf("dorm") >= 0) || (solverName.indexOf("dopri") >= 0) ) { 
    		if (solverName.indexOf("8") >= 0) className = prefix+"rk.Dopri853";
    		else className = prefix+"rk.Dopri5";
      }
      else if (solverName.indexOf("radau") >= 0) {
        className = prefix+"rk.Radau5";
      }
      else {
      	System.err.println("There is no solver with this name "+solverName);
      	return null;
      }
  		try { 
  			setSolverClass(Class.forName(className)); 
  		} catch (Exception exc) { 
  			exc.printStackTrace();
  		}
      return className;
    }
    //------------------------------------------------------------------------------------
  
    private void __instantiateSolver() {
      // The state array is replaced with zeros before the model values are copied in, so any
      // nonzero variable flags a reinitialize. A new engine and event solver are built, and
      // __mustInitialize makes the next step run initializeSolver first.
      __state = new double[5];
      __pushState();
  		try { // create the engine
  			__solver = (SolverEngine) __solverClass.getDeclaredConstructor().newInstance();
  		} catch (Exception exc) {
  			exc.printStackTrace();
  		}
      __eventSolver = new InterpolatorEventSolver(__solver, this);
      __mustInitialize = true;
    }
    //------------------------------------------------------------------------------------
  
    public void setEnabled(boolean enabled) { __isEnabled = enabled; }
    //------------------------------------------------------------------------------------
  
    // ===================================================
    // 	The basic contract for the solver engine
    // 	Note: the view may not need to know about this
    // ===================================================
  
    /** 
     * Returns the independent variable of the solution at the current instant
     */
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }

    /**
     * Returns the internal step size the solver is using at the current instant
     */
    public double getInternalStepSize() { return __eventSolver.getInternalStepSize(); }
      
    @Override
    public boolean isAccelerationIndependentOfVelocity() {
      return false;
    }
    //------------------------------------------------------------------------------------
  
    // ===================================================
    // 	Solver management
    // ===================================================
    
    public void initializeSolver() {
    	// Prepares the event solver at the current state with step dt: interpolation off, at most
    	// 10000 internal steps, no events, no first-step estimate and exceptions off. It leaves
    	// __mustReinitialize set, so the following step also reinitializes.
    	this.__pushState();
    	__eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.removeAllEvents();
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
    	__mustInitialize = false;
    }

    private void __pushState() { // copies the model variables into the state, flagging any change
      // The order of these copies fixes the layout of __state (0 x, 1 y, 2 vx, 3 vy, 4 time);
      // __privateStep and getRate read it in the same order.
      int i = 0;
		if (__state[i] != x) __mustReinitialize = true; __state[i++] = x;
		if (__state[i] != y) __mustReinitialize = true; __state[i++] = y;
		if (__state[i] != vx) __mustReinitialize = true; __state[i++] = vx;
		if (__state[i] != vy) __mustReinitialize = true; __state[i++] = vy;
		if (__state[i] != time) __mustReinitialize = true; __state[i++] = time;
    }
    //------------------------------------------------------------------------------------
  
    public void resetSolver() { this.__mustUserReinitialize = true; }
    //------------------------------------------------------------------------------------
  
    public void automaticResetSolver() { this.__mustReinitialize = true; }
    //------------------------------------------------------------------------------------
  
    private void __errorAction() {
      // Once the user picks YES (0), __ignoreErrors makes later calls return at once. CANCEL (2)
      // pauses, while NO or closing the dialog just continues. In each of these cases the solver
      // reinitializes at the next step.
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      String title = Simulation.getEjsString("Error"); //$NON-NLS-1$
      String message = Simulation.getEjsString("ODEError.Continue"); //$NON-NLS-1$
      int opt = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), message, title, JOptionPane.YES_NO_CANCEL_OPTION);
      if (opt == 0) __ignoreErrors = true; // ignore
      else if (opt == 2) _pause();
      __mustReinitialize = true;
    }
    //------------------------------------------------------------------------------------
  
    // ===================================================
    // 	The step function
    // ===================================================
  
    public double step() {
      return __privateStep(false);
    }
    //------------------------------------------------------------------------------------
  
    public double solverStep() {
      return __privateStep(true);
    }
    //------------------------------------------------------------------------------------
  
    private double __privateStep(boolean oneSolverStep) {
      // Order matters. Disabled or zero-dt steps are skipped, and the solver is initialized if
      // needed. Step sizes are re-applied from dt so changes to dt take effect. The model
      // variables are pushed in before any reinitialization so it starts from them, and a user
      // reset takes precedence and clears both flags. The solver then advances one internal step
      // (maxStep) or a full dt step, and the result is copied back before the error check.
      if (!__isEnabled) return 0.0;
      // Avoid this step if the step size is 0
      if (dt == 0.0) return 0.0;
      // Initialize the numerical algorithm at the current values of the state if needed
      if (__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      // Check for external changes or forced user reset
  	  __pushState();
      if (this.__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        this.__mustUserReinitialize = false;  __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) { __errorAction(); }
      } else if (this.__mustReinitialize) {
        __eventSolver.reinitialize();
        this.__mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) { __errorAction(); }
      }
      double ret = oneSolverStep? __eventSolver.maxStep():__eventSolver.step();
      // Copy the new state back into the model variables
      int i = 0;
		x = __state[i++];
		y = __state[i++];
		vx = __state[i++];
		vy = __state[i++];
		time = __state[i++];
  	  if (__eventSolver.getErrorCode()!=InterpolatorEventSolver.ERROR.NO_ERROR) { __errorAction(); }
      return ret;
    }
    //------------------------------------------------------------------------------------
  
    // ===================================================
    // 	The callbacks for the ODE solver
    // ===================================================
  
    public double[] getState() { return __state;	}
    //------------------------------------------------------------------------------------
  
    public void getRate(double[] _state, double[] _rate) {
  		_rate[_rate.length-1] = 0; // Important: ODE solver uses the LAST array entry since it is the independent variable
      int s = -1;
		double _x_ = _state[++s];
		double _y_ = _state[++s];
		double _vx_ = _state[++s];
		double _vy_ = _state[++s];
		double _time_ = _state[++s];
      int r = 0;
		// Derivatives follow the state layout: x grows at vx, y at vy, vx at Fx/masa2, vy at
		// Fy/masa2, and time at rate 1. At the start point vy changes at about -1.47 while vx
		// stays constant, since x = 0.
		_rate[r] = _vx_; r++;
		_rate[r] = _vy_; r++;
		_rate[r] = Fx(_x_,_y_) / masa2; r++;
		_rate[r] = Fy(_x_,_y_) / masa2; r++;
		_rate[r] = 1; r++;
    }
    //------------------------------------------------------------------------------------
  
  }
  


  /**
   * Runs after each update. Coming within 1737941 of the origin counts as an impact: the run
   * pauses, the vxo windows decide whether a target was hit and advance the stage, and the model
   * is re-initialized. The following blocks track stage-three and stage-four flights by position,
   * and the energies are refreshed last.
   */
  public void _constraints1() {

  double D = Math.sqrt(x*x+y*y);

if  (D < 1737941)  {

_pause();

  // Each window is an open interval around one value, so 5200 lies in (5199, 5201). A hit moves to
  // stage two with vxo set to 5700, which is outside the next window. The same holds for 5809 and
  // the third window, so one impact advances at most one stage here.
  if (vxo < 5201 && vxo > 5199)  { 

_alert("element", "¡Enhorabuena!", "El proyectil ha impactado en el primer objetivo");
    
     _alert("element", "aviso","para alcanzar el segundo objetivo, pasamos a un cañón de mayor alcance" );
     
     
     
      fase1 = false;
      fase2 = true;
      vxo = 5700;
      xObjetivo = -1.7065322E6;
      yObjetivo = -137197.695;
      giroObjetivo = 5;
      // dt grows by half, from 6 to 9.
      dt = dt*1.5;
      

 }

  
  if (vxo < 5761 && vxo > 5759)  { 

    _alert("element", "¡Enhorabuena!", "El proyectil ha impactado en el segundo objetivo");

    _alert("element", "aviso","para alcanzar el tercer objetivo, pasamos a un cañón de mayor alcance" );
     
     
      fase2 = false;
      fase3 = true;
      vxo = 5809;
      xObjetivo = -183519.024;
      yObjetivo = -1.707265976E6;
      giroObjetivo = 83;
      dt = dt*1.3333 ;

  
 }
  // Only the whole values 5819 and 5820 fit this window. It sets unPocoMas, and stage four begins
  // right away only when unPocoMenos was already set by the stage-three block below.
  if (vxo > 5818 && vxo < 5821)  { 

      unPocoMas = true;
      
      if (unPocoMenos) {
          _alert("element", "¡Impacto contra el suelo!", "Como ves, el cañón no tiene suficiente sensibilidad como para alcanzar el tercer objetivo");
          _alert("element", "aviso","pasamos a un cuarto objetivo. Utilizaremos un cañón de mayor alcance" );
          _alert("element", "cuarto Objetivo","consigue que la altura del proyectil sobre la superficie de la Luna sea constante");
        
          
          
          fase3 = false;
          fase4 = true;
          vxo = 5835;
          xObjetivo = 0;
          yObjetivo = 3E6;
          dt = dt*1.25;
          tePasaste = false;
      } 
 }


 _initialize();
 
}


  // Se han superado 2 objetivos

  if (fase3) {
      
      // Only launches above 5819 are tracked: dropping below y = -1.7E6 sets tePasaste, and
      // passing x = 1550000 sets unPocoMenos.
      if (vxo > 5819) {
          if (y < -1.7E6 )  { 
              tePasaste = true;
          }

          
          if (x > 1550000 ) {

              unPocoMenos = true;
          }
   
      } 
      
      // Once both flags are set, fase3 is cleared so these alerts fire only once. fase4 is not set
      // here but in the return block below.
      if (unPocoMas && unPocoMenos) { //disparamos demasiado poco y demasiado

          
          _alert("element", "???", "Como ves, el cañón no tiene suficiente sensibilidad como para alcanzar el tercer objetivo");
          _alert("element", "aviso","pasaremos a un cuarto objetivo. Utilizaremos un cañón de mayor alcance" );
          _alert("element", "observa","antes de pasar al 4º objetivo, ¡fíjate cómo continúa la trayectoria!");
          fase3 = false;

      }
  }

  // Fires when a flagged flight climbs back above y = 1827900, just under the launch height
  // 1827941. With both flags set it enters stage four and clears tePasaste, so the next block
  // stays silent. With tePasaste alone, the next block reports the excess speed instead.
  if (tePasaste  && y > 1827900 ) { //volvemos al punto de partida

      _pause(); 
          if (unPocoMas && unPocoMenos)  { //disparamos demasiado poco y demasiado
          

         fase4 = true;
          vxo = 5835;
          xObjetivo = 0;
          yObjetivo = 3E6;
        
          dt = dt*1.25;
          tePasaste = false;
  _alert("element", "¡Importante!", " El proyectil está en órbita. El proyectil llega al punto de partida.");
  _alert("element", "cuarto Objetivo","consigue que la altura del proyectil sobre la superficie de la Luna sea constante");
 
          tePasaste = false;
      }

       if (tePasaste){ //Te pasaste por completo
       _alert("element", "¡Importante!", " El proyectil está en órbita");

 _alert("element", "¡Observa!", "El proyectil llega al punto de partida. Has dado demasida velocidad");
          tePasaste = false;
      }
      _initialize();

  }

  // Stage four waits for the body to pass below y = -1.7E6 first. Otherwise the launch position,
  // already above 1827900, would trigger the return check at once.
  if ( fase4  &&  y < -1.7E6 )  { 
      pararOrbita = true;
  }

  if ( (pararOrbita ) && y > 1827900  )  { 

      // Only the whole value 5895 fits this window; any other stage-four orbit is stopped with a
      // notice instead.
      if (vxo > 5894 && vxo < 5896) { 
 _alert("element", "¡Enhorabuena!", "la altura del proyectil sobre la Luna es constante. ¡La órbita es circular!");
  _alert("element", "sugerencia","compara la órbita circular con las órbitas obtenidas para distintas velocidades de lanzamiento" );
      
} else {
 _alert("element", "aviso","el proyectil seguiría indefinidamente en la misma órbita. Lo detenemos para iniciar una nueva órbita." );

      }
      pararOrbita = false;
      _pause();
      _initialize();
  }
    v = Math.sqrt(vx*vx+vy*vy);
    // With vxo 3000 at the start, v is about 833.33 and Ec is 0.5 × 10000 × 833.33², about 3.47e9.
    Ec = 0.5*masa2*v*v; 

    Ftx = 30*Fx (x, y);
    Fty = 30*Fy (x, y);

    // An _initialize above may have put the projectile back at the start, so D is taken again.
    D = Math.sqrt(x*x+y*y);
    // At the start point Ep is about -2.68e10, giving Et near -2.34e10 for vxo 3000.
    Ep =  -G*masa1*masa2/D;
    Et = Ec + Ep;

    

  }

  /**
   * mathFunction "Fx" of Java class "Montana_Newtoniana"
   * @param  x double 
   * @param  y double 
   * @return double 
   */
  public double Fx (double x, double y) {

    // The component is the magnitude G·masa1·masa2/D² times the direction -x/D, pointing toward
    // the origin. At (0, 1.827941E6) Fx is 0.
    double D =  Math.sqrt(x*x + y*y);

    return -G*masa1*masa2*x/Math.pow(D, 3);
  }

  /**
   * mathFunction "Fy" of Java class "Montana_Newtoniana"
   * @param  x double 
   * @param  y double 
   * @return double 
   */
  public double Fy (double x, double y) {

    // At (0, 1.827941E6) this gives about -4.9035e16 / 3.3414e12, roughly -1.47e4.
    double D =  Math.sqrt(x*x + y*y);

    return -G*masa1*masa2*y/Math.pow(D, 3);
  }

  /**
   * "initialize" of Java class "Montana_Newtoniana"
   */
  public void _initialization1() {

  // Each launch starts from (0, 1.827941E6) moving toward negative x with no vertical speed. dt is
  // not touched, so the stage scaling carries into later launches.
  y = 1.827941E6;
  x= 0;
  vy = 0;
  vx = -vxo/3.6 ;


  // Each fase flag that is true runs its slider setter in this order, so a later flag's values
  // win. With no flag set, as right after fase3 is cleared, the previous bounds stay.
  if (fase1) { 
    fase1();
  }
  if (fase2) {
    fase2();
  }

  if (fase3) {
      fase3();
  }

  if (fase4) {
      fase4();
  }


  listo = true;
  ejecutandose = false;

    // Energies are computed here too, so they match the start state before any step.
    v = Math.sqrt(vx*vx+vy*vy);
    Ec = 0.5*masa2*v*v;

    double D = Math.sqrt(x*x + y*y);
    Ep =  -G*masa1*masa2/D;
    Et = Ec+Ep;

}

  /**
   * "fase1" of Java class "Montana_Newtoniana"
   */
  public void fase1() {
      // This 3000 to 5600 range contains 5200, the stage-one hit value checked in _constraints1.
      maxDeslizador = 5600;
      minDeslizador = 3000;
      marcasDeslizador = 14;
  }

  /**
   * "fase2" of Java class "Montana_Newtoniana"
   */
  public void fase2() {
      // This range contains 5760, the stage-two hit value.
      maxDeslizador = 5805;
      minDeslizador = 5700;
      marcasDeslizador = 8;
  }

  /**
   * "fase3" of Java class "Montana_Newtoniana"
   */
  public void fase3() {
      // This range covers the (5818, 5821) window and the above-5819 tracking used in stage three.
      maxDeslizador = 5824;
      minDeslizador = 5809;

      marcasDeslizador = 4;
  }

  /**
   * "fase4" of Java class "Montana_Newtoniana"
   */
  public void fase4() {

      // This range contains 5895, the value _constraints1 accepts for the stage-four orbit.
      maxDeslizador = 6135;
      minDeslizador = 5835;

      marcasDeslizador = 6;


  }

  /**
   * mathFunction "Luna_sizex" of Java class "Montana_Newtoniana"
   */
  public double _method_for_Luna_sizex() {

    return 3.654416E6;
  }

  /**
   * mathFunction "Luna_sizey" of Java class "Montana_Newtoniana"
   */
  public double _method_for_Luna_sizey() {

    return 3.728492E6;
  }

  /**
   * "Acción" of Java class "Montana_Newtoniana"
   */
  public void play2() {

    // mensaje is cleared before the relaunch. listo and ejecutandose are written after _initialize
    // and _play, reversing the values _initialization1 sets.
    mensaje = false;
    _initialize();

    _play();
      listo = false;
      ejecutandose = true;


  }

  /**
   * "Lanzar" action of Java class "Montana_Newtoniana"
   */
  public void _method_for_Lanzar_action() {
      
      // Unlike Play, which only calls _play, Lanzar also calls _initialize and updates the flags
      // by going through play2.
      play2();

  }

  /**
   * "Play" action of Java class "Montana_Newtoniana"
   */
  public void _method_for_Play_action() {
  _play();
  }

  /**
   * "Pause" action of Java class "Montana_Newtoniana"
   */
  public void _method_for_Pause_action() {
    _pause();

  }

  /**
   * "reset" action of Java class "Montana_Newtoniana"
   */
  public void _method_for_reset_action() {
 _reset();

  }


}
// </editor-fold>
