// Stand-in for the simulation library's view contract, written from its callers alone.
package org.colos.ejs.library;

public interface View {
  java.awt.Component getComponent(String name);

  void reset();

  void update();
}
