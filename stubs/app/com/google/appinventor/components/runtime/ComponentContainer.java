package com.google.appinventor.components.runtime;

/* Stand-in for App Inventor's ComponentContainer: a screen or an arrangement that holds views. */
public interface ComponentContainer {
  Form $form();

  void $add(AndroidViewComponent component);
}
