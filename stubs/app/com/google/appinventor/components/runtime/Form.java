package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for App Inventor's Form: a screen as an Activity. It lays out its components in one
 * column, has the screen define itself, and then dispatches its Initialize event. It is also the
 * event dispatch: a component's event goes to the screen's dispatchEvent once for each name that
 * the screen registered for that event.
 */
public abstract class Form extends Activity implements Component, ComponentContainer {
  private static final String START_VALUE = "APP_INVENTOR_START";
  private final Map<String, List<String>> delegatedEvents = new HashMap<>();
  private LinearLayout layout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    dispatch(this, "Initialize");
  }

  /** Creates the screen's procedures and components and registers its events. */
  public abstract void $define();

  /** Runs the screen's handler for the event, if componentName names that component. */
  public abstract boolean dispatchEvent(Component component, String componentName, String eventName,
      Object[] args);

  public Form $form() {
    return this;
  }

  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  public void registerEventForDelegation(String componentName, String eventName) {
    delegatedEvents.computeIfAbsent(eventName, e -> new ArrayList<>()).add(componentName);
  }

  /** Hands a component's event to the screen; true when a handler ran. */
  public boolean dispatch(Component component, String eventName, Object... args) {
    boolean handled = false;
    for (String componentName : delegatedEvents.getOrDefault(eventName, List.of())) {
      handled |= dispatchEvent(component, componentName, eventName, args);
    }
    return handled;
  }

  public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber,
      String message) {
    dispatch(this, "ErrorOccurred", component, functionName, errorNumber, message);
  }

  /** The back key goes to the screen's BackPressed handler; without one, the Activity goes back. */
  @Override
  public void onBackPressed() {
    if (!dispatch(this, "BackPressed")) {
      super.onBackPressed();
    }
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  /** A Gravity value such as Gravity.CENTER_HORIZONTAL. */
  public void AlignHorizontal(int gravity) {
    layout.setHorizontalGravity(gravity);
  }

  /** Opens the screen of that name, in this screen's package, with the start value as text. */
  public void openAnotherScreen(String screenName, Object startValue) {
    Intent intent = new Intent().setClassName(this, getClass().getPackage().getName() + "." + screenName);
    if (startValue != null) {
      intent.putExtra(START_VALUE, startValue.toString());
    }
    startActivity(intent);
  }

  /** The start value that this screen was opened with, or "" when it had none. */
  public String getStartValue() {
    String startValue = getIntent().getStringExtra(START_VALUE);
    return startValue == null ? "" : startValue;
  }

  /** Closes every screen of the app. */
  public void closeApplication() {
    finishAffinity();
  }
}
