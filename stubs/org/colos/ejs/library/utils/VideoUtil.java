// Stand-in for the simulation library's video helper: the simulation only creates it.
package org.colos.ejs.library.utils;

public class VideoUtil { }
