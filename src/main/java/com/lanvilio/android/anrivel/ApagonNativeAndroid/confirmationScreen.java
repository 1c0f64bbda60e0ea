/*
 * Builds the screen that follows a sent report, using the same queued-setup scheme as Banner.
 * $define queues components, after-creation steps and events, then runs them in order inside one
 * try block, and the static confirmationScreen field lets the static lambdas reach the instance.
 * The Initialize handler shows the start value that opened the screen. The map button hands a view
 * intent to ActivityStarter1, which $define configured earlier. The close button and the back key
 * both close the app.
 */
package com.lanvilio.android.anrivel.ApagonNativeAndroid;

import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* After a report is sent: the server's answer, the reports map, and closing the app. */
public class confirmationScreen extends Form {
  /** The screen that the static lambdas set up. */
  public static confirmationScreen confirmationScreen;
  /**
   * Maps names to this screen, its components and its handlers; dispatchEvent and lookupHandler
   * read it.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Pairs of [component name, event name]; each pair needs a handler bound as component$event in
   * formEnvironment.
   */
  final List<Object[]> events = new ArrayList<>();
  /**
   * Entries of [container, class, name, initializer]; the loop below calls every initializer, so
   * none may be null here.
   */
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();
  public Label answerLabel;
  public Button reportsMapButton;
  public ActivityStarter ActivityStarter1;
  public Button closeAppButton;

  /**
   * Queues setup and then runs it; the number given to each ModuleMethod is its selector in the
   * frame, and the last argument is its arity.
   */
  public void $define() {
    confirmationScreen$frame frame = new confirmationScreen$frame();
    frame.$main = this;
    // Set before any lambda runs, because they all read this static field.
    confirmationScreen = this;
    Symbol screen = Symbol.valueOf("confirmationScreen");
    addToFormEnvironment(screen, this);
    addToFormDoAfterCreation(new ModuleMethod(frame, 15, "lambda2", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 17, "lambda3", 0));
    addToFormEnvironment(Symbol.valueOf("confirmationScreen$Initialize"), new ModuleMethod(frame, 18, "confirmationScreen$Initialize", 0));
    addToEvents(screen, Symbol.valueOf("Initialize"));
    // Binding BackPressed here takes the back key away from its default handling on this screen.
    addToFormEnvironment(Symbol.valueOf("confirmationScreen$BackPressed"), new ModuleMethod(frame, 19, "confirmationScreen$BackPressed", 0));
    addToEvents(screen, Symbol.valueOf("BackPressed"));
    addToComponents(screen, Label.class, Symbol.valueOf("answerLabel"), new ModuleMethod(frame, 20, "lambda4", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 21, "lambda5", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 22, "lambda6", 0));
    addToComponents(screen, Button.class, Symbol.valueOf("reportsMapButton"), new ModuleMethod(frame, 23, "lambda7", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 24, "lambda8", 0));
    // ActivityStarter1 gets its action once, in its initializer; the data URI is set later on each
    // click.
    addToComponents(screen, ActivityStarter.class, Symbol.valueOf("ActivityStarter1"), new ModuleMethod(frame, 25, "lambda9", 0));
    addToFormEnvironment(Symbol.valueOf("reportsMapButton$Click"), new ModuleMethod(frame, 26, "reportsMapButton$Click", 0));
    addToEvents(Symbol.valueOf("reportsMapButton"), Symbol.valueOf("Click"));
    addToComponents(screen, Button.class, Symbol.valueOf("closeAppButton"), new ModuleMethod(frame, 27, "lambda10", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 28, "lambda11", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 29, "lambda12", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 30, "lambda13", 0));
    addToFormEnvironment(Symbol.valueOf("closeAppButton$Click"), new ModuleMethod(frame, 31, "closeAppButton$Click", 0));
    addToEvents(Symbol.valueOf("closeAppButton"), Symbol.valueOf("Click"));
    try {
      // Creates components in queue order; each parent is looked up by Symbol, so all four here
      // are placed directly on the screen.
      for (Object[] component : components) {
        Object created = ((Class<?>) component[1]).getConstructor(ComponentContainer.class)
            .newInstance(lookupInFormEnvironment((Symbol) component[0]));
        addToFormEnvironment((Symbol) component[2], created);
        // The field must be public and named exactly like the Symbol, or getField throws and the
        // rest of $define is skipped.
        getClass().getField(component[2].toString()).set(this, created);
        ((ModuleMethod) component[3]).applyN(new Object[0]);
      }
      // No global variables are queued on this screen, so this loop does nothing.
      for (Object[] globalVar : globalVars) {
        addToGlobalVarEnvironment((Symbol) globalVar[0], ((ModuleMethod) globalVar[1]).applyN(new Object[0]));
      }
      // Runs after every component exists, so these steps may style any of them.
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod) thunk).applyN(new Object[0]);
      }
      // Registered last, so Initialize, BackPressed and the two Click handlers are wired only
      // after the screen is fully built.
      for (Object[] event : events) {
        registerEventForDelegation(event[0].toString(), event[1].toString());
      }
    } catch (Throwable exception) {
      // A failure stops the remaining steps and is shown as a toast through processException.
      processException(exception);
    }
  }

  static Object lambda2() {
    confirmationScreen.Title("Reporte enviado");
    return Values.empty;
  }

  static Object lambda3() {
    confirmationScreen.BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  /** Shows the server's answer, the start value that singlePageForm opened this screen with. */
  public Object confirmationScreen$Initialize() {
    // If the screen is opened with no start value, the label shows whatever getStartValue returns
    // for that case.
    answerLabel.Text(getStartValue());
    return Values.empty;
  }

  /** The back key closes the app instead of returning to the report that was sent. */
  public Object confirmationScreen$BackPressed() {
    closeApplication();
    return Values.empty;
  }

  static Object lambda4() {
    confirmationScreen.answerLabel.FontSize(20);
    return Values.empty;
  }

  static Object lambda5() {
    confirmationScreen.answerLabel.TextColor(0xFF1B5E20);
    return Values.empty;
  }

  static Object lambda6() {
    confirmationScreen.answerLabel.Width(ViewGroup.LayoutParams.MATCH_PARENT);
    return Values.empty;
  }

  static Object lambda7() {
    confirmationScreen.reportsMapButton.Text("Ver el mapa de reportes");
    return Values.empty;
  }

  static Object lambda8() {
    confirmationScreen.reportsMapButton.Width(ViewGroup.LayoutParams.MATCH_PARENT);
    return Values.empty;
  }

  static Object lambda9() {
    // Fixes the intent action before any click; reportsMapButton$Click supplies only the URI.
    confirmationScreen.ActivityStarter1.Action(Intent.ACTION_VIEW);
    return Values.empty;
  }

  /** Opens the reports server's map page in the browser. */
  public Object reportsMapButton$Click() {
    // The address is the string resource plus "/map", for example "<server>/map" when the resource
    // holds "<server>".
    ActivityStarter1.DataUri(getString(R.string.reports_server) + "/map");
    // Starts an activity for the intent built from the action and URI set above.
    ActivityStarter1.StartActivity();
    return Values.empty;
  }

  static Object lambda10() {
    confirmationScreen.closeAppButton.Text("Cerrar la aplicación");
    return Values.empty;
  }

  static Object lambda11() {
    confirmationScreen.closeAppButton.Width(ViewGroup.LayoutParams.MATCH_PARENT);
    return Values.empty;
  }

  static Object lambda12() {
    confirmationScreen.closeAppButton.BackgroundColor(0xFFB71C1C);
    return Values.empty;
  }

  static Object lambda13() {
    confirmationScreen.closeAppButton.TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  public Object closeAppButton$Click() {
    // Same effect as the back key: the app closes rather than returning to the report form.
    closeApplication();
    return Values.empty;
  }

  public void androidLogForm(Object message) {
    // Logs at info level under this screen's name.
    Log.i("confirmationScreen", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // An unbound name gives null, the same as a name bound to null.
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Tells an unbound name apart from one bound to null.
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    // Put replaces any earlier value bound to the same Symbol.
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event) {
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object type, Object name, Object initializer) {
    components.add(new Object[] {container, type, name, initializer});
  }

  public void addToGlobalVars(Object name, Object thunk) {
    globalVars.add(new Object[] {name, thunk});
  }

  public void addToFormDoAfterCreation(Object thunk) {
    formDoAfterCreation.add(thunk);
  }

  /** Logs the error and shows it to the person. */
  public void sendError(Object error) {
    androidLogForm(error);
    Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
  }

  public void processException(Object exception) {
    Throwable throwable = (Throwable) exception;
    // Uses toString when the message is null, so the toast never shows the bare word "null".
    sendError(throwable.getMessage() == null ? throwable.toString() : throwable.getMessage());
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Identity check: only the instance bound under the given name may use this screen's handlers.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    // The key is component$event, for example "closeAppButton$Click".
    Object handler = lookupHandler(componentName, eventName);
    if (handler == null) {
      return false;
    }
    try {
      ((ModuleMethod) handler).applyN(args);
      // The handler's result is dropped; true only means it ran without throwing.
      return true;
    } catch (Throwable exception) {
      processException(exception);
      // Errors from a handler end up as a toast and a log line, and the caller sees false.
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }
}
