/*
 * Routes Kawa procedure calls for the Banner form by the integer selector each ModuleMethod
 * carries. For a call with N arguments, matchN first checks argument types, stores the arguments
 * in the CallContext and returns 0 to accept or a nonzero code to reject. applyN then casts the
 * arguments and invokes either a method on the form instance in $main or one of Banner's static
 * lambda methods. Any selector not listed falls through to the ModuleBody implementation.
 */
package com.lanvilio.android.anrivel.ApagonNativeAndroid;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/* Routes Kawa module method calls, by selector, to the Banner form. */
public class Banner$frame extends ModuleBody {
  /**
   * Form instance that every instance-method selector calls through; it must be set before those
   * selectors are applied, while selectors routed to static lambdaN methods never read it.
   */
  Banner $main;

  /**
   * Selectors 15 to 42 each map to one no-argument target. Selector 16 runs $define and then
   * returns Values.empty, so the caller gets Kawa's empty result rather than a value from $define.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 15: return Banner.lambda2();
      case 16:
        this.$main.$define();
        return Values.empty;
      case 17: return Banner.lambda3();
      // Selector 18 runs the form's Initialize handler, and 35 and 38 run the Click handlers of
      // cancelButton and continueButton.
      case 18: return this.$main.Banner$Initialize();
      case 19: return Banner.lambda4();
      case 20: return Banner.lambda5();
      case 21: return Banner.lambda6();
      case 22: return Banner.lambda7();
      case 23: return Banner.lambda8();
      case 24: return Banner.lambda9();
      case 25: return Banner.lambda10();
      case 26: return Banner.lambda11();
      case 27: return Banner.lambda12();
      case 28: return Banner.lambda13();
      case 29: return Banner.lambda14();
      case 30: return Banner.lambda15();
      case 31: return Banner.lambda16();
      case 32: return Banner.lambda17();
      case 33: return Banner.lambda18();
      case 34: return Banner.lambda19();
      case 35: return this.$main.cancelButton$Click();
      case 36: return Banner.lambda20();
      case 37: return Banner.lambda21();
      case 38: return this.$main.continueButton$Click();
      case 39: return Banner.lambda22();
      case 40: return Banner.lambda23();
      case 41: return Banner.lambda24();
      case 42: return Banner.lambda25();
      default: return super.apply0(moduleMethod);
    }
  }

  /**
   * No arguments means nothing to type-check, so every selector apply0 handles is accepted with pc
   * = 0. The case list must match apply0's, or a selector would be dispatched to ModuleBody
   * instead.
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
      case 32:
      case 33:
      case 34:
      case 35:
      case 36:
      case 37:
      case 38:
      case 39:
      case 40:
      case 41:
      case 42:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default: return super.match0(moduleMethod, callContext);
    }
  }

  /**
   * Selectors 3 and 5 need a Symbol; a failed cast is rethrown as WrongType carrying the Scheme
   * procedure name and argument position 1, so the error names the Scheme-level procedure.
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
        // Selector 3 also appears in apply2, where lookupInFormEnvironment gets a second argument.
        return this.$main.lookupInFormEnvironment(symbol);
      case 5: 
        try {
          symbol = (Symbol) object;
        } catch (ClassCastException classCastException) {
          throw new WrongType(classCastException, "is-bound-in-form-environment", 1, object);
        }
        // Boxes the boolean as Boolean.TRUE or Boolean.FALSE for the Scheme caller.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.$main.addToFormDoAfterCreation(object);
        return Values.empty;
      case 11:
        this.$main.sendError(object);
        return Values.empty;
      // When reached through match1, the argument here has already been checked to be a Throwable.
      case 12:
        this.$main.processException(object);
        return Values.empty;
      default: return super.apply1(moduleMethod, object);
    }
  }

  /**
   * Selectors 1, 10 and 11 accept any object, 3 and 5 require a Symbol and 12 a Throwable. An
   * accepted argument goes in value1 with pc = 1; a wrong type returns -786431, the code this
   * class uses for a bad first argument.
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
   * Selectors 2, 3 and 6 cast the first argument to Symbol with the same WrongType reporting as
   * apply1; 7, 9 and 14 pass both arguments on as given. Only 3 and 14 return a value from the
   * form.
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
   * Only the first argument is ever checked (Symbol for 2, 3 and 6); the second is stored
   * unchecked, and pc = 2 marks value1 and value2 as filled.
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
   * Selector 8 forwards all four arguments to addToComponents untouched; 13 casts them to
   * Component, String, String and Object[] before dispatchEvent, and boxes its boolean result.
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
   * Selector 13 checks its arguments in order and stops at the first bad one, returning a code one
   * higher per position, from -786431 for argument 1 to -786428 for argument 4. For example, a
   * Component, a String and then an Integer store value1 and value2 and return -786429; this call
   * does not set proc or pc, so it is not accepted.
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
