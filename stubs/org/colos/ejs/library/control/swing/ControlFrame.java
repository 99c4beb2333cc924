// Stand-in for the simulation library's frame element: a ControlWindow.
package org.colos.ejs.library.control.swing;

public class ControlFrame extends ControlWindow { }
