package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/* Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view. */
public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  private final View view;

  /** Adds the view to the container, after any added before it. */
  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    container.$add(this);
  }

  public View getView() {
    return view;
  }

  public void BackgroundColor(int argb) {
    view.setBackgroundColor(argb);
  }

  /** Pixels, or ViewGroup.LayoutParams.MATCH_PARENT to fill the container. */
  public void Width(int width) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.width = width;
    view.setLayoutParams(params);
  }

  /** Pixels, or ViewGroup.LayoutParams.MATCH_PARENT to fill the container. */
  public void Height(int height) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    params.height = height;
    view.setLayoutParams(params);
  }
}
