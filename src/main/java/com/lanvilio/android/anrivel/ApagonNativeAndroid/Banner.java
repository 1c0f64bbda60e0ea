/*
 * Builds the app's first screen and sends its events to handlers found by name. $define fills
 * queues of components, global variables, after-creation steps and events. It then works through
 * them in that fixed order inside one try block. The static lambdas reach the screen only through
 * the static Banner field, so $define sets that field before anything runs. Components and
 * handlers share formEnvironment, a map keyed by Symbol. dispatchEvent reads that map to check
 * which component sent an event and to find the handler named component$event. Cancel closes the
 * app and Continue opens singlePageForm.
 */
package com.lanvilio.android.anrivel.ApagonNativeAndroid;

import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/* The launcher screen: the app's notice, with Cancel to close the app and Continue to report. */
public class Banner extends Form {
  /** The screen that the static lambdas set up. */
  public static Banner Banner;
  /**
   * Names bound on this screen: the screen itself under "Banner", each created component under its
   * own name, and each event handler under component$event.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Values produced by the globalVars thunks, keyed by their Symbol; $define fills it after every
   * component exists.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Pairs of [component name, event name], registered for delegation only at the end of $define.
   */
  final List<Object[]> events = new ArrayList<>();
  /**
   * Entries of [container Symbol, component Class, name Symbol, initializer], created in list
   * order; a container must be queued before anything placed in it.
   */
  final List<Object[]> components = new ArrayList<>();
  final List<Object[]> globalVars = new ArrayList<>();
  /**
   * Zero-argument steps run after all components and global variables exist, so each step may
   * touch any component whatever its queue position.
   */
  final List<Object> formDoAfterCreation = new ArrayList<>();
  public Label titleLabel;
  public Label noticeLabel;
  public HorizontalArrangement buttonsArrangement;
  public Button cancelButton;
  public Button continueButton;

  /**
   * Queues everything first and builds nothing until the try block. Each ModuleMethod gets the
   * frame, a selector number for its entry in the frame, a name and an argument count; the count
   * matches the method's arity, for example 0 for Banner$Initialize.
   */
  public void $define() {
    Banner$frame frame = new Banner$frame();
    frame.$main = this;
    // Must precede every applyN below, because the static lambdas dereference this field and would
    // otherwise throw NullPointerException.
    Banner = this;
    Symbol screen = Symbol.valueOf("Banner");
    // The screen is bound first so that components queued with the screen as container can find
    // their parent.
    addToFormEnvironment(screen, this);
    addToFormDoAfterCreation(new ModuleMethod(frame, 15, "lambda2", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 17, "lambda3", 0));
    // A handler is bound under the name that lookupHandler builds, here "Banner" + "$" +
    // "Initialize".
    addToFormEnvironment(Symbol.valueOf("Banner$Initialize"), new ModuleMethod(frame, 18, "Banner$Initialize", 0));
    addToEvents(screen, Symbol.valueOf("Initialize"));
    addToFormDoAfterCreation(new ModuleMethod(frame, 19, "lambda4", 0));
    addToComponents(screen, Label.class, Symbol.valueOf("titleLabel"), new ModuleMethod(frame, 20, "lambda5", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 21, "lambda6", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 22, "lambda7", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 23, "lambda8", 0));
    addToComponents(screen, Label.class, Symbol.valueOf("noticeLabel"), new ModuleMethod(frame, 24, "lambda9", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 25, "lambda10", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 26, "lambda11", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 27, "lambda12", 0));
    Symbol buttons = Symbol.valueOf("buttonsArrangement");
    // The arrangement is queued before cancelButton and continueButton, so it is created and bound
    // first and can be their container.
    addToComponents(screen, HorizontalArrangement.class, buttons, new ModuleMethod(frame, 28, "lambda13", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 29, "lambda14", 0));
    addToComponents(buttons, Button.class, Symbol.valueOf("cancelButton"), new ModuleMethod(frame, 30, "lambda15", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 31, "lambda16", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 32, "lambda17", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 33, "lambda18", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 34, "lambda19", 0));
    addToFormEnvironment(Symbol.valueOf("cancelButton$Click"), new ModuleMethod(frame, 35, "cancelButton$Click", 0));
    addToEvents(Symbol.valueOf("cancelButton"), Symbol.valueOf("Click"));
    addToComponents(buttons, Button.class, Symbol.valueOf("continueButton"), new ModuleMethod(frame, 36, "lambda20", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 37, "lambda21", 0));
    addToFormEnvironment(Symbol.valueOf("continueButton$Click"), new ModuleMethod(frame, 38, "continueButton$Click", 0));
    addToEvents(Symbol.valueOf("continueButton"), Symbol.valueOf("Click"));
    addToFormDoAfterCreation(new ModuleMethod(frame, 39, "lambda22", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 40, "lambda23", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 41, "lambda24", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 42, "lambda25", 0));
    try {
      for (Object[] component : components) {
        // Each component class needs a public constructor taking a ComponentContainer; the parent
        // comes from formEnvironment, so an unbound container name passes null.
        Object created = ((Class<?>) component[1]).getConstructor(ComponentContainer.class)
            .newInstance(lookupInFormEnvironment((Symbol) component[0]));
        addToFormEnvironment((Symbol) component[2], created);
        // Copies the instance into the public field named like the Symbol, for example
        // "cancelButton"; with no such public field getField throws, and the catch below ends the
        // whole setup.
        getClass().getField(component[2].toString()).set(this, created);
        ((ModuleMethod) component[3]).applyN(new Object[0]);
      }
      for (Object[] globalVar : globalVars) {
        // The thunk's result becomes the variable's starting value; Banner queues no global
        // variables, so this loop does nothing here.
        addToGlobalVarEnvironment((Symbol) globalVar[0], ((ModuleMethod) globalVar[1]).applyN(new Object[0]));
      }
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod) thunk).applyN(new Object[0]);
      }
      // Runs last, so no event is registered until every component and after-creation step has
      // run.
      for (Object[] event : events) {
        registerEventForDelegation(event[0].toString(), event[1].toString());
      }
    } catch (Throwable exception) {
      // Any failure above stops the remaining steps at once; what was already built stays as it
      // is.
      processException(exception);
    }
  }

  static Object lambda2() {
    Banner.Title("Apagón");
    return Values.empty;
  }

  static Object lambda3() {
    Banner.BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  public Object Banner$Initialize() {
    // Reads the noticeLabel field that the component loop filled by reflection; before that the
    // field is null.
    noticeLabel.Text("Con esta aplicación usted reporta si tiene servicio eléctrico en su residencia"
        + " o negocio. El reporte se envía al servidor de reportes, que lo muestra en el mapa de"
        + " reportes.");
    return Values.empty;
  }

  static Object lambda4() {
    Banner.AlignHorizontal(Gravity.CENTER_HORIZONTAL);
    return Values.empty;
  }

  static Object lambda5() {
    Banner.titleLabel.Text("Reporte de apagón");
    return Values.empty;
  }

  static Object lambda6() {
    Banner.titleLabel.FontSize(28);
    return Values.empty;
  }

  static Object lambda7() {
    Banner.titleLabel.FontBold(true);
    return Values.empty;
  }

  static Object lambda8() {
    Banner.titleLabel.TextColor(0xFF0D47A1);
    return Values.empty;
  }

  static Object lambda9() {
    Banner.noticeLabel.FontSize(18);
    return Values.empty;
  }

  static Object lambda10() {
    Banner.noticeLabel.TextColor(0xFF212121);
    return Values.empty;
  }

  static Object lambda11() {
    Banner.noticeLabel.Width(ViewGroup.LayoutParams.MATCH_PARENT);
    return Values.empty;
  }

  static Object lambda12() {
    Banner.noticeLabel.TextAlignment(Gravity.CENTER);
    return Values.empty;
  }

  static Object lambda13() {
    Banner.buttonsArrangement.Width(ViewGroup.LayoutParams.MATCH_PARENT);
    return Values.empty;
  }

  static Object lambda14() {
    Banner.buttonsArrangement.AlignHorizontal(Gravity.CENTER_HORIZONTAL);
    return Values.empty;
  }

  static Object lambda15() {
    Banner.cancelButton.Text("Cancelar");
    return Values.empty;
  }

  static Object lambda16() {
    Banner.cancelButton.BackgroundColor(0xFFB71C1C);
    return Values.empty;
  }

  static Object lambda17() {
    Banner.cancelButton.TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda18() {
    Banner.cancelButton.Width(300);
    return Values.empty;
  }

  static Object lambda19() {
    Banner.cancelButton.FontSize(18);
    return Values.empty;
  }

  public Object cancelButton$Click() {
    // Closes the app from the first screen without sending anything.
    closeApplication();
    return Values.empty;
  }

  static Object lambda20() {
    Banner.continueButton.Text("Continuar");
    return Values.empty;
  }

  static Object lambda21() {
    Banner.continueButton.BackgroundColor(0xFF1B5E20);
    return Values.empty;
  }

  public Object continueButton$Click() {
    // A null start value: singlePageForm needs nothing from this screen.
    openAnotherScreen("singlePageForm", null);
    return Values.empty;
  }

  static Object lambda22() {
    Banner.continueButton.TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda23() {
    Banner.continueButton.Width(300);
    return Values.empty;
  }

  static Object lambda24() {
    Banner.continueButton.FontSize(18);
    return Values.empty;
  }

  static Object lambda25() {
    Banner.continueButton.FontBold(true);
    return Values.empty;
  }

  public void androidLogForm(Object message) {
    // Logs at info level with the screen's name as the tag.
    Log.i("Banner", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // Returns null both for an unbound name and for a name bound to null; isBoundInFormEnvironment
    // separates the two cases.
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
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
    // Falls back to toString when the message is null, so a bare NullPointerException shows as
    // "java.lang.NullPointerException" instead of "null".
    sendError(throwable.getMessage() == null ? throwable.toString() : throwable.getMessage());
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // Compares by identity: the instance bound under componentName must be the very one that sent
    // the event, or the event is not handled here.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    Object handler = lookupHandler(componentName, eventName);
    if (handler == null) {
      // An event with no bound handler is reported as not handled rather than as an error.
      return false;
    }
    try {
      ((ModuleMethod) handler).applyN(args);
      // The handler's return value is discarded; only success or failure is reported.
      return true;
    } catch (Throwable exception) {
      processException(exception);
      // A failing handler is shown to the person and still returns false, so a throw never leaves
      // this method.
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the same key $define binds handlers under, for example "continueButton" and "Click"
    // give "continueButton$Click".
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }
}
