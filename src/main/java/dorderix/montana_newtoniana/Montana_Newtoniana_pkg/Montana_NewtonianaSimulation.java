/*
 * Wires a model and its generated view into the EJS simulation runtime, then gives that view its
 * fixed texts, sizes and image and optionally opens a MoodleConnection. The constructor links the
 * model, this simulation and the view to one another, sets playback rates, resets and chooses a
 * locale. setViewLocale pushes properties into view elements looked up by name. initMoodle builds
 * a connection only when the launcher supplies every required parameter.
 */
package dorderix.montana_newtoniana.Montana_Newtoniana_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class Montana_NewtonianaSimulation extends Simulation {
		private Montana_NewtonianaView  mMainView;
    
    public Montana_NewtonianaSimulation(Montana_Newtoniana _model, String _viewTheme, Frame _frame, URL _codeBase, boolean _reset_vars) { 
			
      videoUtil = new VideoUtil();
			try {
				// If reading the osp_ejs property throws, the catch treats the run as outside EJS
				// instead of failing construction.
				setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs")));
			} 
			catch(Exception exc) { setUnderEjs(false); }
			
			setCodebase(_codeBase);
      setModel(_model);
      // The model gets back-references to this simulation here and to the view below, so its code
      // can reach both.
      _model._simulation = this;
      
      mMainView = new Montana_NewtonianaView(this, _viewTheme, _frame);
			_model._view = mMainView;
      
      setView(mMainView);
      // In applet mode the applet captures the window registered as mainFrame, the same name the
      // window methods report.
      if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
      setFPS(24);
      // Display runs at 24 frames per second, with the step count per frame taken from the model.
      setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
      // Both branches reset and turn off autoplay; the flag only decides which of the two happens
      // first.
      if(_reset_vars){
      	setAutoplay(false);
    	reset();
    	}else{
      	reset();
      	setAutoplay(false);
    	}
      recreateDescriptionPanel();
      // A locale parameter on the applet wins; otherwise the current locale item is applied again.
      if(_model._getApplet()!=null&&_model._getApplet().getParameter("locale")!=null)
	      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
			else setLocaleItem(getLocaleItem(),false);
    }
     
       	
    public java.util.List<String> getWindowsList() { java.util.List<String> list = new java.util.ArrayList<String>(); list.add("mainFrame"); return list; }
    public String getMainWindow() { return "mainFrame"; }
	protected void setViewLocale() {
			// Element names must match those the view created. Sizes are given as width,height
			// strings.
			mMainView.getConfigurableElement("mainFrame").setProperty("title","Montaña Newtoniana lunar (90 Km de altura) - ciencia-demo.example").setProperty("size","614,524");
			mMainView.getConfigurableElement("panel").setProperty("size","90,520");
			mMainView.getConfigurableElement("b");
			mMainView.getConfigurableElement("a").setProperty("size","90,40");
			mMainView.getConfigurableElement("Etiqueta").setProperty("text","  velocidad de").setProperty("size","90,20");
			mMainView.getConfigurableElement("Etiqueta2").setProperty("text","  lanzamiento").setProperty("size","90,20");
			mMainView.getConfigurableElement("m").setProperty("size","90,60");
			// The pattern shows the slider value as a whole number followed by km/h.
			mMainView.getConfigurableElement("Deslizador").setProperty("format","0 km/h").setProperty("size","90,50");
			mMainView.getConfigurableElement("d").setProperty("size","90,120");
			mMainView.getConfigurableElement("Lanzar").setProperty("text","lanzar").setProperty("size","90,30");
			mMainView.getConfigurableElement("Play").setProperty("text","play").setProperty("size","90,30");
			mMainView.getConfigurableElement("Pause").setProperty("text","pause").setProperty("size","90,30");
			mMainView.getConfigurableElement("reset").setProperty("text","reset").setProperty("size","90,30");
			mMainView.getConfigurableElement("drawingPanel").setProperty("size","520,520");
			mMainView.getConfigurableElement("Luna").setProperty("image","./LunaNewtoniana.png");
			mMainView.getConfigurableElement("masa2");
			mMainView.getConfigurableElement("objetivo");
			mMainView.getConfigurableElement("Ft");
			mMainView.getConfigurableElement("traza");
			mMainView.getConfigurableElement("texto").setProperty("text","Lanza el proyectil desde lo alto de la montaña");
			mMainView.getConfigurableElement("texto2").setProperty("text","y consigue que impacte en el área roja");
			mMainView.getConfigurableElement("texto22").setProperty("text","ciencia-demo");
			mMainView.getConfigurableElement("texto222").setProperty("text",".example");
			// The superclass step runs after the local properties are set.
			super.setViewLocale();
	}
	
	@Override
	public org.colos.ejs.library.LauncherApplet initMoodle() {
		org.colos.ejs.library.LauncherApplet launcher = super.initMoodle();
		// All six launcher parameters must be present; otherwise moodle is left as it was and the
		// launcher, possibly null, is returned unchanged.
		if (launcher!=null && launcher.getParameter("moodle_upload_file")!=null 
				&& launcher.getParameter("ejsapp_id")!=null 
				&& launcher.getParameter("user_id")!=null 
				&& launcher.getParameter("context_id")!=null
				&& launcher.getParameter("language")!=null 
				&& launcher.getParameter("username")!=null) {
			moodle = new MoodleConnection(launcher, this);
		}
		return launcher;
	}
}
