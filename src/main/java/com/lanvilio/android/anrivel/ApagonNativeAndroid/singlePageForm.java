/*
 * Builds the report form, keeps the two answers in global variables and posts them to the reports
 * server. $define queues components, global-variable thunks, after-creation steps and events, and
 * binds the form's procedures straight into globalVarEnvironment. It then runs the queues in
 * order. Click handlers reach the procedures through call, which looks a name up in
 * globalVarEnvironment and applies it to one argument. sendButton$Click posts the answers through
 * Web1. Web1$GotText either opens confirmationScreen with the response body or reports the
 * failure. Handlers are found in formEnvironment by component$event, as in the other screens.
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
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Web;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * The report: whether the person has power and whether the place is a residence or a business,
 * kept in the global variables g$power and g$place and posted by Web1 to the reports server.
 */
public class singlePageForm extends Form {
  /** The screen that the static lambdas set up. */
  public static singlePageForm singlePageForm;
  /**
   * Binds the screen, its thirteen components and its event handlers by Symbol.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds both the answers g$power and g$place and the procedures p$choosePower, p$choosePlace,
   * p$markColor and p$tell; call reads it by name.
   */
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  final List<Object[]> events = new ArrayList<>();
  /**
   * Entries of [container, class, name, initializer]; Notifier1's initializer is null, which the
   * creation loop allows for.
   */
  final List<Object[]> components = new ArrayList<>();
  /**
   * Pairs of [Symbol, thunk] whose results become the starting answers.
   */
  final List<Object[]> globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();
  public Label titleLabel;
  public Label noteLabel;
  public Label powerLabel;
  public HorizontalArrangement powerArrangement;
  public Button yesPwrButton;
  public Button noPwrButton;
  public Label placeLabel;
  public HorizontalArrangement placeArrangement;
  public Button residenceButton;
  public Button bizButton;
  public Button sendButton;
  public Web Web1;
  public Notifier Notifier1;

  /**
   * Queues everything, then runs it in the try block; each ModuleMethod's argument count matches
   * its target, for example 4 for Web1$GotText and 1 for the procedures.
   */
  public void $define() {
    singlePageForm$frame frame = new singlePageForm$frame();
    frame.$main = this;
    // Set first, because every static lambda and call read this field.
    singlePageForm = this;
    Symbol screen = Symbol.valueOf("singlePageForm");
    addToFormEnvironment(screen, this);
    addToFormDoAfterCreation(new ModuleMethod(frame, 15, "lambda2", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 17, "lambda3", 0));
    // Only queued here: the starting value is computed in the globalVars loop, after all
    // components exist.
    addToGlobalVars(Symbol.valueOf("g$power"), new ModuleMethod(frame, 18, "lambda5", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 19, "lambda4", 0));
    addToGlobalVars(Symbol.valueOf("g$place"), new ModuleMethod(frame, 20, "lambda6", 0));
    // Bound right away rather than queued, so the procedures exist before any handler can call
    // them.
    addToGlobalVarEnvironment(Symbol.valueOf("p$choosePower"), new ModuleMethod(frame, 21, "p$choosePower", 1));
    addToGlobalVarEnvironment(Symbol.valueOf("p$choosePlace"), new ModuleMethod(frame, 22, "p$choosePlace", 1));
    addToComponents(screen, Label.class, Symbol.valueOf("titleLabel"), new ModuleMethod(frame, 23, "lambda8", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 24, "lambda10", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 25, "lambda12", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 26, "lambda11", 0));
    addToComponents(screen, Label.class, Symbol.valueOf("noteLabel"), new ModuleMethod(frame, 27, "lambda14", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 28, "lambda15", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 29, "lambda13", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 30, "lambda18", 0));
    addToComponents(screen, Label.class, Symbol.valueOf("powerLabel"), new ModuleMethod(frame, 31, "lambda19", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 32, "lambda17", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 33, "lambda16", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 34, "lambda20", 0));
    addToGlobalVarEnvironment(Symbol.valueOf("p$markColor"), new ModuleMethod(frame, 35, "p$markColor", 1));
    addToGlobalVarEnvironment(Symbol.valueOf("p$tell"), new ModuleMethod(frame, 36, "p$tell", 1));
    addToFormDoAfterCreation(new ModuleMethod(frame, 37, "lambda22", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 38, "lambda24", 0));
    Symbol power = Symbol.valueOf("powerArrangement");
    // The arrangement is queued before yesPwrButton and noPwrButton, so it is bound in
    // formEnvironment when they look up their container.
    addToComponents(screen, HorizontalArrangement.class, power, new ModuleMethod(frame, 39, "lambda26", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 40, "lambda25", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 41, "lambda27", 0));
    addToFormEnvironment(Symbol.valueOf("singlePageForm$Initialize"), new ModuleMethod(frame, 42, "singlePageForm$Initialize", 0));
    addToEvents(screen, Symbol.valueOf("Initialize"));
    // The ErrorOccurred handler takes the four values passed with the event and forwards only the
    // message to the person.
    addToFormEnvironment(Symbol.valueOf("singlePageForm$ErrorOccurred"), new ModuleMethod(frame, 43, "singlePageForm$ErrorOccurred", 4));
    addToEvents(screen, Symbol.valueOf("ErrorOccurred"));
    addToFormDoAfterCreation(new ModuleMethod(frame, 44, "lambda28", 0));
    addToComponents(power, Button.class, Symbol.valueOf("yesPwrButton"), new ModuleMethod(frame, 45, "lambda29", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 46, "lambda30", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 47, "lambda31", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 48, "lambda32", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 49, "lambda33", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 50, "lambda34", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 51, "lambda35", 0));
    addToComponents(power, Button.class, Symbol.valueOf("noPwrButton"), new ModuleMethod(frame, 52, "lambda36", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 53, "lambda37", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 54, "lambda38", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 55, "lambda39", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 56, "lambda40", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 57, "lambda41", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 58, "lambda42", 0));
    addToComponents(screen, Label.class, Symbol.valueOf("placeLabel"), new ModuleMethod(frame, 59, "lambda43", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 60, "lambda44", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 61, "lambda45", 0));
    addToFormEnvironment(Symbol.valueOf("yesPwrButton$Click"), new ModuleMethod(frame, 62, "yesPwrButton$Click", 0));
    addToEvents(Symbol.valueOf("yesPwrButton"), Symbol.valueOf("Click"));
    addToFormDoAfterCreation(new ModuleMethod(frame, 63, "lambda46", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 64, "lambda47", 0));
    Symbol place = Symbol.valueOf("placeArrangement");
    addToComponents(screen, HorizontalArrangement.class, place, new ModuleMethod(frame, 65, "lambda48", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 66, "lambda49", 0));
    addToFormEnvironment(Symbol.valueOf("noPwrButton$Click"), new ModuleMethod(frame, 67, "noPwrButton$Click", 0));
    addToEvents(Symbol.valueOf("noPwrButton"), Symbol.valueOf("Click"));
    addToFormDoAfterCreation(new ModuleMethod(frame, 68, "lambda50", 0));
    addToComponents(place, Button.class, Symbol.valueOf("residenceButton"), new ModuleMethod(frame, 69, "lambda51", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 70, "lambda52", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 71, "lambda53", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 72, "lambda54", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 73, "lambda55", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 74, "lambda56", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 75, "lambda57", 0));
    addToComponents(place, Button.class, Symbol.valueOf("bizButton"), new ModuleMethod(frame, 76, "lambda58", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 77, "lambda59", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 78, "lambda60", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 79, "lambda61", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 80, "lambda62", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 81, "lambda63", 0));
    addToFormEnvironment(Symbol.valueOf("residenceButton$Click"), new ModuleMethod(frame, 82, "residenceButton$Click", 0));
    addToEvents(Symbol.valueOf("residenceButton"), Symbol.valueOf("Click"));
    addToFormDoAfterCreation(new ModuleMethod(frame, 83, "lambda64", 0));
    addToComponents(screen, Button.class, Symbol.valueOf("sendButton"), new ModuleMethod(frame, 84, "lambda65", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 85, "lambda66", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 86, "lambda67", 0));
    addToFormEnvironment(Symbol.valueOf("bizButton$Click"), new ModuleMethod(frame, 87, "bizButton$Click", 0));
    addToEvents(Symbol.valueOf("bizButton"), Symbol.valueOf("Click"));
    addToFormDoAfterCreation(new ModuleMethod(frame, 88, "lambda68", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 89, "lambda69", 0));
    addToFormDoAfterCreation(new ModuleMethod(frame, 90, "lambda70", 0));
    addToComponents(screen, Web.class, Symbol.valueOf("Web1"), new ModuleMethod(frame, 91, "lambda71", 0));
    addToFormEnvironment(Symbol.valueOf("sendButton$Click"), new ModuleMethod(frame, 92, "sendButton$Click", 0));
    addToEvents(Symbol.valueOf("sendButton"), Symbol.valueOf("Click"));
    // GotText carries four values (url, responseCode, responseType, responseContent), so its
    // ModuleMethod takes 4 arguments.
    addToFormEnvironment(Symbol.valueOf("Web1$GotText"), new ModuleMethod(frame, 93, "Web1$GotText", 4));
    addToEvents(Symbol.valueOf("Web1"), Symbol.valueOf("GotText"));
    // No styling is needed for the notifier, so it is queued with a null initializer.
    addToComponents(screen, Notifier.class, Symbol.valueOf("Notifier1"), null);
    try {
      for (Object[] component : components) {
        // Each class needs a public constructor taking a ComponentContainer; the parent is the
        // screen or an arrangement created earlier in the list.
        Object created = ((Class<?>) component[1]).getConstructor(ComponentContainer.class)
            .newInstance(lookupInFormEnvironment((Symbol) component[0]));
        addToFormEnvironment((Symbol) component[2], created);
        // A missing or non-public field with the Symbol's name makes getField throw, and every
        // later step in $define is skipped.
        getClass().getField(component[2].toString()).set(this, created);
        // Skips entries without an initializer, so Notifier1 is created and bound with no extra
        // setup.
        if (component[3] != null) {
          ((ModuleMethod) component[3]).applyN(new Object[0]);
        }
      }
      for (Object[] globalVar : globalVars) {
        // Stores the thunk's result, so g$power and g$place both start out as the empty string.
        addToGlobalVarEnvironment((Symbol) globalVar[0], ((ModuleMethod) globalVar[1]).applyN(new Object[0]));
      }
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod) thunk).applyN(new Object[0]);
      }
      for (Object[] event : events) {
        // Registered last, so no Click, GotText, Initialize or ErrorOccurred handler is wired
        // before setup has finished.
        registerEventForDelegation(event[0].toString(), event[1].toString());
      }
    } catch (Throwable exception) {
      // One failure aborts the remaining steps; the person sees the message as a toast.
      processException(exception);
    }
  }

  static Object lambda2() {
    singlePageForm.Title("Reporte de apagón");
    return Values.empty;
  }

  static Object lambda3() {
    singlePageForm.BackgroundColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda4() {
    singlePageForm.AlignHorizontal(Gravity.CENTER_HORIZONTAL);
    return Values.empty;
  }

  /** g$power's first value: not answered yet. */
  static Object lambda5() {
    // The empty string is the "unanswered" marker that sendButton$Click checks for.
    return "";
  }

  /** g$place's first value: not answered yet. */
  static Object lambda6() {
    return "";
  }

  /** p$choosePower: keeps the answer to "do you have power?" and marks its button. */
  static Object lambda7(Object answer) throws Throwable {
    // Replaces the previous answer, so only the last button pressed counts.
    singlePageForm.addToGlobalVarEnvironment(Symbol.valueOf("g$power"), answer);
    // Repaints both buttons on every choice; for answer "no", yesPwrButton gets p$markColor(false)
    // and noPwrButton gets p$markColor(true), so exactly one is marked. The cast holds because
    // p$markColor returns a boxed int.
    singlePageForm.yesPwrButton.BackgroundColor((Integer) call("p$markColor", "yes".equals(answer)));
    singlePageForm.noPwrButton.BackgroundColor((Integer) call("p$markColor", "no".equals(answer)));
    return Values.empty;
  }

  static Object lambda8() {
    singlePageForm.titleLabel.Text("Reporte su servicio eléctrico");
    return Values.empty;
  }

  /** p$choosePlace: keeps the kind of place and marks its button. */
  static Object lambda9(Object kind) throws Throwable {
    // Replaces the previous kind of place, so a second click switches the answer.
    singlePageForm.addToGlobalVarEnvironment(Symbol.valueOf("g$place"), kind);
    // Both buttons are repainted so the earlier choice loses its mark; for "business",
    // residenceButton gets the unchosen colour.
    singlePageForm.residenceButton.BackgroundColor((Integer) call("p$markColor", "residence".equals(kind)));
    singlePageForm.bizButton.BackgroundColor((Integer) call("p$markColor", "business".equals(kind)));
    return Values.empty;
  }

  static Object lambda10() {
    singlePageForm.titleLabel.FontSize(24);
    return Values.empty;
  }

  static Object lambda11() {
    singlePageForm.titleLabel.FontBold(true);
    return Values.empty;
  }

  static Object lambda12() {
    singlePageForm.titleLabel.TextColor(0xFF0D47A1);
    return Values.empty;
  }

  static Object lambda13() {
    singlePageForm.titleLabel.TextAlignment(Gravity.CENTER);
    return Values.empty;
  }

  static Object lambda14() {
    singlePageForm.noteLabel.Text("Conteste las dos preguntas y envíe el reporte.");
    return Values.empty;
  }

  static Object lambda15() {
    singlePageForm.noteLabel.FontSize(16);
    return Values.empty;
  }

  static Object lambda16() {
    singlePageForm.noteLabel.TextColor(0xFF616161);
    return Values.empty;
  }

  static Object lambda17() {
    singlePageForm.noteLabel.Width(ViewGroup.LayoutParams.MATCH_PARENT);
    return Values.empty;
  }

  static Object lambda18() {
    singlePageForm.noteLabel.TextAlignment(Gravity.CENTER);
    return Values.empty;
  }

  static Object lambda19() {
    singlePageForm.powerLabel.Text("¿Tiene servicio eléctrico?");
    return Values.empty;
  }

  static Object lambda20() {
    singlePageForm.powerLabel.FontSize(20);
    return Values.empty;
  }

  /** p$markColor: the colour of an answer's button, green when it is the chosen one. */
  static Object lambda21(Object chosen) {
    // Takes the Boolean from an equals test; anything but Boolean.TRUE, including null, gives the
    // unchosen colour.
    return Boolean.TRUE.equals(chosen) ? 0xFF2E7D32 : 0xFFBDBDBD;
  }

  static Object lambda22() {
    singlePageForm.powerLabel.FontBold(true);
    return Values.empty;
  }

  /** p$tell: tells the person something. */
  static Object lambda23(Object message) {
    // Shows the message in a dialog; non-strings are turned into text with String.valueOf.
    singlePageForm.Notifier1.ShowAlert(String.valueOf(message));
    return Values.empty;
  }

  static Object lambda24() {
    singlePageForm.powerLabel.TextColor(0xFF212121);
    return Values.empty;
  }

  static Object lambda25() {
    singlePageForm.powerLabel.Width(ViewGroup.LayoutParams.MATCH_PARENT);
    return Values.empty;
  }

  static Object lambda26() {
    singlePageForm.powerArrangement.Width(ViewGroup.LayoutParams.MATCH_PARENT);
    return Values.empty;
  }

  static Object lambda27() {
    singlePageForm.powerArrangement.AlignHorizontal(Gravity.CENTER_HORIZONTAL);
    return Values.empty;
  }

  static Object lambda28() {
    singlePageForm.powerArrangement.BackgroundColor(0xFFF5F5F5);
    return Values.empty;
  }

  static Object lambda29() {
    singlePageForm.yesPwrButton.Text("Sí");
    return Values.empty;
  }

  static Object lambda30() {
    singlePageForm.yesPwrButton.FontSize(18);
    return Values.empty;
  }

  static Object lambda31() {
    singlePageForm.yesPwrButton.FontBold(true);
    return Values.empty;
  }

  static Object lambda32() {
    singlePageForm.yesPwrButton.Width(250);
    return Values.empty;
  }

  static Object lambda33() {
    singlePageForm.yesPwrButton.Height(120);
    return Values.empty;
  }

  static Object lambda34() {
    // The same value p$markColor returns for false, so a fresh form shows neither answer as
    // chosen.
    singlePageForm.yesPwrButton.BackgroundColor(0xFFBDBDBD);
    return Values.empty;
  }

  static Object lambda35() {
    singlePageForm.yesPwrButton.TextColor(0xFF212121);
    return Values.empty;
  }

  static Object lambda36() {
    singlePageForm.noPwrButton.Text("No");
    return Values.empty;
  }

  static Object lambda37() {
    singlePageForm.noPwrButton.FontSize(18);
    return Values.empty;
  }

  static Object lambda38() {
    singlePageForm.noPwrButton.FontBold(true);
    return Values.empty;
  }

  static Object lambda39() {
    singlePageForm.noPwrButton.Width(250);
    return Values.empty;
  }

  static Object lambda40() {
    singlePageForm.noPwrButton.Height(120);
    return Values.empty;
  }

  static Object lambda41() {
    singlePageForm.noPwrButton.BackgroundColor(0xFFBDBDBD);
    return Values.empty;
  }

  static Object lambda42() {
    singlePageForm.noPwrButton.TextColor(0xFF212121);
    return Values.empty;
  }

  static Object lambda43() {
    singlePageForm.placeLabel.Text("¿Es una residencia o un negocio?");
    return Values.empty;
  }

  static Object lambda44() {
    singlePageForm.placeLabel.FontSize(20);
    return Values.empty;
  }

  static Object lambda45() {
    singlePageForm.placeLabel.FontBold(true);
    return Values.empty;
  }

  static Object lambda46() {
    singlePageForm.placeLabel.TextColor(0xFF212121);
    return Values.empty;
  }

  static Object lambda47() {
    singlePageForm.placeLabel.Width(ViewGroup.LayoutParams.MATCH_PARENT);
    return Values.empty;
  }

  static Object lambda48() {
    singlePageForm.placeArrangement.Width(ViewGroup.LayoutParams.MATCH_PARENT);
    return Values.empty;
  }

  static Object lambda49() {
    singlePageForm.placeArrangement.AlignHorizontal(Gravity.CENTER_HORIZONTAL);
    return Values.empty;
  }

  static Object lambda50() {
    singlePageForm.placeArrangement.BackgroundColor(0xFFF5F5F5);
    return Values.empty;
  }

  static Object lambda51() {
    singlePageForm.residenceButton.Text("Residencia");
    return Values.empty;
  }

  static Object lambda52() {
    singlePageForm.residenceButton.FontSize(18);
    return Values.empty;
  }

  static Object lambda53() {
    singlePageForm.residenceButton.FontBold(true);
    return Values.empty;
  }

  static Object lambda54() {
    singlePageForm.residenceButton.Width(250);
    return Values.empty;
  }

  static Object lambda55() {
    singlePageForm.residenceButton.Height(120);
    return Values.empty;
  }

  static Object lambda56() {
    singlePageForm.residenceButton.BackgroundColor(0xFFBDBDBD);
    return Values.empty;
  }

  static Object lambda57() {
    singlePageForm.residenceButton.TextColor(0xFF212121);
    return Values.empty;
  }

  static Object lambda58() {
    singlePageForm.bizButton.Text("Negocio");
    return Values.empty;
  }

  static Object lambda59() {
    singlePageForm.bizButton.FontSize(18);
    return Values.empty;
  }

  static Object lambda60() {
    singlePageForm.bizButton.FontBold(true);
    return Values.empty;
  }

  static Object lambda61() {
    singlePageForm.bizButton.Width(250);
    return Values.empty;
  }

  static Object lambda62() {
    singlePageForm.bizButton.Height(120);
    return Values.empty;
  }

  static Object lambda63() {
    singlePageForm.bizButton.BackgroundColor(0xFFBDBDBD);
    return Values.empty;
  }

  static Object lambda64() {
    singlePageForm.bizButton.TextColor(0xFF212121);
    return Values.empty;
  }

  static Object lambda65() {
    singlePageForm.sendButton.Text("Enviar reporte");
    return Values.empty;
  }

  static Object lambda66() {
    singlePageForm.sendButton.FontSize(20);
    return Values.empty;
  }

  static Object lambda67() {
    singlePageForm.sendButton.FontBold(true);
    return Values.empty;
  }

  static Object lambda68() {
    singlePageForm.sendButton.Width(ViewGroup.LayoutParams.MATCH_PARENT);
    return Values.empty;
  }

  static Object lambda69() {
    singlePageForm.sendButton.BackgroundColor(0xFF0D47A1);
    return Values.empty;
  }

  static Object lambda70() {
    singlePageForm.sendButton.TextColor(0xFFFFFFFF);
    return Values.empty;
  }

  static Object lambda71() {
    // A request taking longer than 10000 ms is abandoned by the Web component.
    singlePageForm.Web1.Timeout(10000);
    return Values.empty;
  }

  public Object singlePageForm$Initialize() {
    // The URL is set in the Initialize handler, from the string resource plus "/reports";
    // sendButton$Click posts to it.
    Web1.Url(getString(R.string.reports_server) + "/reports");
    return Values.empty;
  }

  public Object singlePageForm$ErrorOccurred(Object component, Object functionName, Object errorNumber,
      Object message) throws Throwable {
    // The message is appended to a fixed prefix, for example "No se pudo enviar el reporte: "
    // followed by the error text.
    return call("p$tell", "No se pudo enviar el reporte: " + message);
  }

  public Object yesPwrButton$Click() throws Throwable {
    // The stored answer is exactly "yes"; sendButton$Click posts it unchanged.
    return call("p$choosePower", "yes");
  }

  public Object noPwrButton$Click() throws Throwable {
    return call("p$choosePower", "no");
  }

  public Object residenceButton$Click() throws Throwable {
    // Stores "residence", the word p$choosePlace compares with to mark residenceButton.
    return call("p$choosePlace", "residence");
  }

  public Object bizButton$Click() throws Throwable {
    return call("p$choosePlace", "business");
  }

  /** Posts both answers to the reports server; with one missing, tells the person instead. */
  public Object sendButton$Click() throws Throwable {
    // Read directly from the map, since these are values and not procedures for call.
    Object power = globalVarEnvironment.get(Symbol.valueOf("g$power"));
    Object place = globalVarEnvironment.get(Symbol.valueOf("g$place"));
    // Example: power "yes" with place still "" sends nothing and shows the reminder instead.
    if ("".equals(power) || "".equals(place)) {
      return call("p$tell", "Conteste las dos preguntas antes de enviar el reporte.");
    }
    // Example: answers "no" and "business" post the body "power=no&place=business"; the reply
    // comes back through Web1$GotText.
    Web1.PostText("power=" + power + "&place=" + place);
    return Values.empty;
  }

  /** On success, opens confirmationScreen with the server's answer; otherwise tells the person. */
  public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent)
      throws Throwable {
    // Compares with a boxed Integer 200; any other code, such as 500, shows "El servidor no
    // recibió el reporte (500): " followed by the body.
    if (!responseCode.equals(200)) {
      return call("p$tell", "El servidor no recibió el reporte (" + responseCode + "): " + responseContent);
    }
    // The response body becomes confirmationScreen's start value, which its Initialize handler
    // shows in answerLabel.
    openAnotherScreen("confirmationScreen", responseContent);
    return Values.empty;
  }

  /** Calls one of this screen's global procedures with one argument. */
  static Object call(String procedure, Object argument) throws Throwable {
    // An unbound name makes get return null and applyN throw NullPointerException; inside a
    // handler, dispatchEvent turns that into a toast.
    return ((ModuleMethod) singlePageForm.globalVarEnvironment.get(Symbol.valueOf(procedure)))
        .applyN(new Object[] {argument});
  }

  public void androidLogForm(Object message) {
    // Logs at info level under this screen's name.
    Log.i("singlePageForm", String.valueOf(message));
  }

  public void addToFormEnvironment(Symbol name, Object object) {
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) {
    // null for both an unbound name and a name bound to null.
    return lookupInFormEnvironment(name, null);
  }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) {
    // Distinguishes an unbound name from one bound to null.
    return formEnvironment.containsKey(name);
  }

  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    // Put replaces any earlier value, which is how a new answer overwrites g$power or g$place.
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event) {
    events.add(new Object[] {component, event});
  }

  public void addToComponents(Object container, Object type, Object name, Object initializer) {
    // Entries are created in the order added; the container must be queued earlier or be the
    // screen.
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
    // Falls back to toString when the message is null, for example
    // "java.lang.NullPointerException".
    sendError(throwable.getMessage() == null ? throwable.toString() : throwable.getMessage());
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The sender must be the exact instance bound under its name, compared by identity.
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    // The key is component$event, for example "Web1$GotText".
    Object handler = lookupHandler(componentName, eventName);
    if (handler == null) {
      return false;
    }
    try {
      ((ModuleMethod) handler).applyN(args);
      // True only when the handler ran without throwing; its return value is not used.
      return true;
    } catch (Throwable exception) {
      processException(exception);
      // A throwing handler becomes a toast and a log line, and the event is reported as not
      // handled.
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Joins the two names with "$", the form under which $define binds handlers.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }
}
