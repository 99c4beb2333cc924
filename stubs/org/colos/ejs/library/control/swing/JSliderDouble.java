// Stand-in for the simulation library's slider of real values, written from the view's calls alone.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.util.function.DoubleConsumer;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/**
 * A slider over a real range, showing its formatted value as its title. Its marks lie evenly from
 * the minimum to the maximum, both included; with closest on, each unit of the slider is one mark,
 * so a drag ends on the nearest one and a key, page step or click on the track moves by whole marks.
 */
public class JSliderDouble extends JSlider {
  private static final int FINE_UNITS_PER_MARK = 1000;
  double minimum, maximum = 1;
  int marks;
  boolean closest;
  DecimalFormat format;
  DoubleConsumer userChange = value -> { };
  private double value;
  private boolean refreshing;
  private final TitledBorder title = new TitledBorder("");

  public JSliderDouble() {
    setBorder(title);
    setPaintTicks(true);
    addChangeListener(e -> { if (!refreshing) userMoved(); });
  }

  private void userMoved() {
    double moved = minimum + (maximum - minimum) * getValue() / getMaximum();
    setDoubleValue(moved);
    userChange.accept(moved);
  }

  public void setDoubleValue(double value) {
    this.value = value;
    refresh();
  }

  void refresh() {
    refreshing = true;
    int unitsPerMark = closest ? 1 : FINE_UNITS_PER_MARK;
    int units = unitsPerMark * Math.max(1, marks - 1);
    setMaximum(units);
    setMajorTickSpacing(marks > 1 ? unitsPerMark : 0);
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * units));
    title.setTitle(format == null ? String.valueOf(value) : format.format(value));
    repaint();
    refreshing = false;
  }
}
