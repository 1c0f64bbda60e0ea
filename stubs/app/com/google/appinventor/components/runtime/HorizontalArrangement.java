package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/* Stand-in for App Inventor's HorizontalArrangement: a row of components. */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  private final LinearLayout row;

  public HorizontalArrangement(ComponentContainer container) {
    this(container, new LinearLayout(container.$form()));
  }

  private HorizontalArrangement(ComponentContainer container, LinearLayout row) {
    super(container, row);
    this.row = row;
  }

  public Form $form() {
    return form;
  }

  public void $add(AndroidViewComponent component) {
    row.addView(component.getView());
  }

  /** A Gravity value such as Gravity.CENTER_HORIZONTAL. */
  public void AlignHorizontal(int gravity) {
    // Takes an Android Gravity value directly, unlike App Inventor, which takes 1 (left), 2
    // (right) or 3 (center).
    row.setHorizontalGravity(gravity);
  }
}
