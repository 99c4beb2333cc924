// Stand-in for the simulation library's resource lookup, written from its callers alone.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource of that name on the classpath, directly or under a search path; null where there is none. */
  public static URL getResource(String name) {
    URL url = ResourceLoader.class.getResource("/" + name);
    for (int i = 0; url == null && i < searchPaths.size(); i++) {
      String path = searchPaths.get(i);
      url = ResourceLoader.class.getResource("/" + path + (path.endsWith("/") ? "" : "/") + name);
    }
    return url;
  }
}
