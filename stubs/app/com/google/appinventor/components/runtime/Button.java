package com.google.appinventor.components.runtime;

/* Stand-in for App Inventor's Button: a click raises its Click event. */
public class Button extends TextComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(v -> form.dispatch(this, "Click"));
  }
}
