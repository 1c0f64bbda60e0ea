/*
 * Dispatches Kawa procedure calls for the confirmationScreen form, choosing the target by the
 * selector number on each ModuleMethod. Every argument count has a matchN method, which validates
 * types and fills the CallContext, paired with an applyN method that performs the casts and calls
 * the form instance held in $main or a static lambdaN method of confirmationScreen. Unlisted
 * selectors go to ModuleBody. Selectors 1 to 14 reach the same form-level entry points as in the
 * Banner dispatcher; the two differ in their no-argument selectors.
 */
package com.lanvilio.android.anrivel.ApagonNativeAndroid;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Routes Kawa module method calls, by selector, to the confirmationScreen form. */
public class confirmationScreen$frame extends ModuleBody {
  /**
   * Target of every instance-method call made below; it has to be assigned before such a selector
   * runs, though static lambdaN selectors do not use it.
   */
  confirmationScreen $main;

  /**
   * Selectors 15 to 31 take no arguments. Selector 16 calls $define and answers with Values.empty,
   * the empty multiple-value result, instead of passing on anything from $define.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 15: return confirmationScreen.lambda2();
      case 16:
        this.$main.$define();
        return Values.empty;
      case 17: return confirmationScreen.lambda3();
      case 18: return this.$main.confirmationScreen$Initialize();
      // Selectors 18 and 19 run the form's Initialize and BackPressed handlers; 26 and 31 below
      // run the Click handlers of reportsMapButton and closeAppButton.
      case 19: return this.$main.confirmationScreen$BackPressed();
      case 20: return confirmationScreen.lambda4();
      case 21: return confirmationScreen.lambda5();
      case 22: return confirmationScreen.lambda6();
      case 23: return confirmationScreen.lambda7();
      case 24: return confirmationScreen.lambda8();
      case 25: return confirmationScreen.lambda9();
      case 26: return this.$main.reportsMapButton$Click();
      case 27: return confirmationScreen.lambda10();
      case 28: return confirmationScreen.lambda11();
      case 29: return confirmationScreen.lambda12();
      case 30: return confirmationScreen.lambda13();
      case 31: return this.$main.closeAppButton$Click();
      default: return super.apply0(moduleMethod);
    }
  }

  /**
   * With no arguments there is nothing to check, so each selector from apply0 is accepted and pc =
   * 0 marks no stored values. Adding a selector to apply0 without listing it here leaves that
   * selector handled by ModuleBody.
   */
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
      case 23:
      case 24:
      case 25:
      case 26:
      case 27:
      case 28:
      case 29:
      case 30:
      case 31:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default: return super.match0(moduleMethod, callContext);
    }
  }

  /**
   * Selectors 3 and 5 cast the argument to Symbol; on failure the ClassCastException is wrapped in
   * WrongType with the Scheme name, such as lookup-in-form-environment, and argument index 1.
   */
  public Object apply1(ModuleMethod moduleMethod, Object object) throws Throwable {
    Symbol symbol;
    switch (moduleMethod.selector) {
      case 1:
        this.$main.androidLogForm(object);
        return Values.empty;
      case 3: 
        try {
          symbol = (Symbol) object;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, object);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      case 5: 
        try {
          symbol = (Symbol) object;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, object);
        }
        // The boolean result is boxed for the Scheme side.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.$main.addToFormDoAfterCreation(object);
        return Values.empty;
      case 11:
        this.$main.sendError(object);
        return Values.empty;
      // This call passes the argument on uncast; match1 is where it is required to be a Throwable.
      case 12:
        this.$main.processException(object);
        return Values.empty;
      default: return super.apply1(moduleMethod, object);
    }
  }

  /**
   * Accepts any value for selectors 1, 10 and 11, a Symbol for 3 and 5, and a Throwable for 12.
   * Acceptance stores the value in value1, sets pc = 1 and returns 0; a mismatch returns -786431
   * and leaves proc unset.
   */
  public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 1:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 3:
      case 5:
        if (object instanceof Symbol) {
          callContext.value1 = object;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        return -786431;
      case 10:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 11:
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 12:
        if (object instanceof Throwable) {
          callContext.value1 = object;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          return 0;
        }
        return -786431;
      default: return super.match1(moduleMethod, object, callContext);
    }
  }

  /**
   * Selector 3 here is the two-argument form of the lookup in apply1. Selectors 2, 3 and 6 require
   * a Symbol first argument; 7, 9 and 14 forward both arguments unchanged, and only 3 and 14
   * return the form's result.
   */
  public Object apply2(ModuleMethod moduleMethod, Object object, Object object2) throws Throwable {
    Symbol symbol;
    switch (moduleMethod.selector) {
      case 2: 
        try {
          symbol = (Symbol) object;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-form-environment", 1, object);
        }
        this.$main.addToFormEnvironment(symbol, object2);
        return Values.empty;
      case 3: 
        try {
          symbol = (Symbol) object;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "lookup-in-form-environment", 1, object);
        }
        return this.$main.lookupInFormEnvironment(symbol, object2);
      case 6: 
        try {
          symbol = (Symbol) object;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "add-to-global-var-environment", 1, object);
        }
        this.$main.addToGlobalVarEnvironment(symbol, object2);
        return Values.empty;
      case 7:
        this.$main.addToEvents(object, object2);
        return Values.empty;
      case 9:
        this.$main.addToGlobalVars(object, object2);
        return Values.empty;
      case 14: return this.$main.lookupHandler(object, object2);
      default: return super.apply2(moduleMethod, object, object2);
    }
  }

  /**
   * The second argument is never type-checked; for 2, 3 and 6 a non-Symbol first argument returns
   * -786431 before anything is stored.
   */
  public int match2(ModuleMethod moduleMethod, Object object, Object object2, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 2:
        if (object instanceof Symbol) {
          callContext.value1 = object;
          callContext.value2 = object2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        }
        return -786431;
      case 3:
        if (object instanceof Symbol) {
          callContext.value1 = object;
          callContext.value2 = object2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        }
        return -786431;
      case 6:
        if (object instanceof Symbol) {
          callContext.value1 = object;
          callContext.value2 = object2;
          callContext.proc = moduleMethod;
          callContext.pc = 2;
          return 0;
        }
        return -786431;
      case 7:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 9:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 14:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default: return super.match2(moduleMethod, object, object2, callContext);
    }
  }

  /**
   * Selector 8 passes its four arguments straight to addToComponents. Selector 13 casts each
   * argument in turn, so the WrongType raised names the first one that fails, by position 1 to 4.
   */
  public Object apply4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4) throws Throwable {
    Component component;
    String componentName;
    String eventName;
    Object[] args;
    switch (moduleMethod.selector) {
      case 8:
        this.$main.addToComponents(object, object2, object3, object4);
        return Values.empty;
      case 13: 
        try {
          component = (Component) object;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 1, object);
        }
        try {
          componentName = (String) object2;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 2, object2);
        }
        try {
          eventName = (String) object3;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 3, object3);
        }
        try {
          args = (Object[]) object4;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "dispatchEvent", 4, object4);
        }
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      default: return super.apply4(moduleMethod, object, object2, object3, object4);
    }
  }

  /**
   * For selector 13 the checks run left to right and return at the first mismatch, each position
   * having its own code: -786431, -786430, -786429 and -786428 for arguments 1 to 4. A bad fourth
   * argument, for instance, returns -786428 after value1 to value3 were already filled; only a
   * full match sets proc and pc and returns 0.
   */
  public int match4(ModuleMethod moduleMethod, Object object, Object object2, Object object3, Object object4, CallContext callContext) {
    switch (moduleMethod.selector) {
      case 8:
        callContext.value1 = object;
        callContext.value2 = object2;
        callContext.value3 = object3;
        callContext.value4 = object4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 13:
        if (!(object instanceof Component)) {
          return -786431;
        }
        callContext.value1 = object;
        if (!(object2 instanceof String)) {
          return -786430;
        }
        callContext.value2 = object2;
        if (!(object3 instanceof String)) {
          return -786429;
        }
        callContext.value3 = object3;
        if (!(object4 instanceof Object[])) {
          return -786428;
        }
        callContext.value4 = object4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default: return super.match4(moduleMethod, object, object2, object3, object4, callContext);
    }
  }
}
