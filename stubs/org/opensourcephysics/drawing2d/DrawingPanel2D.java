// Stand-in for the simulation library's 2D drawing panel, written from the view's calls alone.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/**
 * Shows the world box minimumX..maximumX, minimumY..maximumY with y up, keeping one scale for both
 * axes when square, and draws its elements in order.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final List<InteractiveElement> drawables = new ArrayList<>();

  public void addDrawable(InteractiveElement drawable) { drawables.add(drawable); }

  public double getScaleX() {
    double scale = getWidth() / (maximumX - minimumX);
    return square ? Math.min(scale, getHeight() / (maximumY - minimumY)) : scale;
  }

  public double getScaleY() {
    double scale = getHeight() / (maximumY - minimumY);
    return square ? Math.min(scale, getWidth() / (maximumX - minimumX)) : scale;
  }

  public double xToPix(double x) { return (getWidth() - getScaleX() * (maximumX - minimumX)) / 2 + (x - minimumX) * getScaleX(); }

  public double yToPix(double y) { return (getHeight() - getScaleY() * (maximumY - minimumY)) / 2 + (maximumY - y) * getScaleY(); }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (InteractiveElement drawable : drawables) {
      if (drawable.visible) drawable.draw(this, g2);
    }
    g2.dispose();
  }
}
