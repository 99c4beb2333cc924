// Stand-in for the simulation library's image element, written from the view's calls alone.
package org.colos.ejs.library.control.displayejs;

import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

/** Its image is looked up on the classpath under the model's own directory, then through the ResourceLoader search paths. */
public class ControlImage extends ControlDrawable {
  @Override
  protected Object createObject() { return new InteractiveImage(); }

  @Override
  protected void apply(String property, Object value) {
    if (!property.equals("image")) super.apply(property, value);
    else {
      String image = value.toString().startsWith("./") ? value.toString().substring(2) : value.toString();
      URL url = ResourceLoader.getResource(control.getSimulation().getModel()._getClassModelDirectory() + image);
      if (url == null) url = ResourceLoader.getResource(image);
      try {
        ((InteractiveImage) getObject()).image = url == null ? null : ImageIO.read(url);
      } catch (IOException e) {
        System.err.println("Cannot read the image " + url + ": " + e);
      }
    }
  }
}
