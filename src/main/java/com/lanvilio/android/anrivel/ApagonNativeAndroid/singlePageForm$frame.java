/*
 * Dispatches Kawa procedure calls for singlePageForm by the integer selector carried by each
 * ModuleMethod. A call runs in two steps: a matchN method checks the argument count and, for some
 * selectors, the argument types, then stores the procedure, the arguments and an argument count in
 * the CallContext; the applyN method with the same arity later runs the method that the selector
 * maps to. Zero-argument selectors mostly map to static lambdaN methods of singlePageForm, while
 * the others call instance methods on the shared $main field. Any selector not listed for an arity
 * falls through to the ModuleBody default, so a new procedure needs matching cases in both matchN
 * and applyN.
 */
package com.lanvilio.android.anrivel.ApagonNativeAndroid;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes module method calls, by selector, to the procedures of singlePageForm.
public class singlePageForm$frame extends ModuleBody
{
  /**
   * Receiver for every instance-method selector, such as 16, 42, 62 and the form-environment,
   * event and component cases in apply1, apply2 and apply4; the static lambda selectors do not
   * read it. If it is null, those selectors throw NullPointerException when they call through it.
   */
  singlePageForm $main;

  /**
   * Accepts the zero-argument selectors by storing the procedure and setting pc to 0, the number
   * of stored arguments, then returning 0 to signal a match. Every listed case has the same body.
   * The list must stay in step with apply0: selector 21, for example, takes one argument, so it is
   * absent here and is accepted only by match1.
   */
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 15:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 16:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 17:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 18:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 19:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 20:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 23:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 24:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 25:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 26:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 27:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 28:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 29:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 30:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 31:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 32:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 33:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 34:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 37:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 38:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 39:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 40:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 41:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 42:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 44:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 45:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 46:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 47:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 48:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 49:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 50:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 51:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 52:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 53:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 54:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 55:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 56:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 57:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 58:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 59:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 60:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 61:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 62:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 63:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 64:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 65:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 66:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 67:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 68:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 69:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 70:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 71:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 72:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 73:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 74:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 75:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 76:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 77:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 78:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 79:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 80:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 81:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 82:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 83:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 84:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 85:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 86:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 87:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 88:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 89:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 90:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 91:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      case 92:
        ctx.proc = proc;
        ctx.pc = 0;
        return 0;

      }
    // Selectors not listed here, such as 43 or 93, go to the ModuleBody default, which decides the
    // result for a zero-argument call to them.
    return super.match0(proc, ctx);
  }

  /**
   * Accepts the one-argument selectors by copying arg1 into ctx.value1 and setting pc to 1. Most
   * cases take any object; only 3, 5 and 12 check the argument type before storing anything.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 1:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      // Selector 3 is also accepted by match2, so this procedure takes one or two arguments; with
      // one argument apply1 calls the single-argument lookupInFormEnvironment. The type test runs
      // before ctx is written, so a non-Symbol leaves the context unchanged and returns the
      // negative code instead of 0.
      case 3:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 5:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 10:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 11:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      // Only a Throwable is accepted here, and apply1 passes arg1 to processException without
      // casting it.
      case 12:
        if (! (arg1 instanceof Throwable))
          return -786431;
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 21:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 22:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 35:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      case 36:
        ctx.value1 = arg1;
        ctx.proc = proc;
        ctx.pc = 1;
        return 0;

      }
    // Unlisted one-argument selectors, for example 15, are decided by the ModuleBody default.
    return super.match1(proc, arg1, ctx);
  }

  /**
   * Accepts the two-argument selectors, storing both arguments and setting pc to 2. Only the first
   * argument is ever type-checked here; arg2 is stored as any object for every case.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2,
                    CallContext ctx)
  {
    switch (proc.selector)
      {
      // Selectors 2, 3 and 6 need a Symbol first argument because apply2 casts it to Symbol before
      // calling the environment methods.
      case 2:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 3:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 6:
        if (! (arg1 instanceof Symbol))
          return -786431;
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      // Selectors 7, 9 and 14 pass both arguments to $main as plain objects, so no check is made
      // here.
      case 7:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 9:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      case 14:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.proc = proc;
        ctx.pc = 2;
        return 0;

      }
    return super.match2(proc, arg1, arg2, ctx);
  }

  /**
   * Accepts the four-argument selectors, storing all four arguments and setting pc to 4. Selectors
   * 8, 43 and 93 take any objects, while 13 checks each argument in turn.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (proc.selector)
      {
      case 8:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;

      case 13:
        // Each failed check returns a code one higher than the one before, so the position of the
        // first bad argument can be told from it. For example, a Component, a String and then an
        // Integer as arg3 returns -786429. By then value1 and value2 have already been written,
        // but proc and pc have not.
        if (! (arg1 instanceof Component))
          return -786431;
        ctx.value1 = arg1;
        if (! (arg2 instanceof String))
          return -786430;
        ctx.value2 = arg2;
        if (! (arg3 instanceof String))
          return -786429;
        ctx.value3 = arg3;
        if (! (arg4 instanceof Object[]))
          return -786428;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;

      case 43:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;

      case 93:
        ctx.value1 = arg1;
        ctx.value2 = arg2;
        ctx.value3 = arg3;
        ctx.value4 = arg4;
        ctx.proc = proc;
        ctx.pc = 4;
        return 0;

      }
    // Unlisted four-argument selectors go to the ModuleBody default.
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }

  /**
   * Runs the zero-argument procedure chosen by the selector. Lambda numbers do not follow selector
   * order: 18 runs lambda5 and 19 runs lambda4, so the mapping must be read case by case. The five
   * event methods on $main and singlePageForm$Initialize return their own results.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
    switch (moduleMethod.selector)
      {
      case 15:
        return singlePageForm.lambda2();

      case 16:
        // $define returns no value, so the empty multiple-value object is returned as the
        // procedure's result.
        $main.$define();
        return Values.empty;

      case 17:
        return singlePageForm.lambda3();

      case 18:
        return singlePageForm.lambda5();

      case 19:
        return singlePageForm.lambda4();

      case 20:
        return singlePageForm.lambda6();

      case 23:
        return singlePageForm.lambda8();

      case 24:
        return singlePageForm.lambda10();

      case 25:
        return singlePageForm.lambda12();

      case 26:
        return singlePageForm.lambda11();

      case 27:
        return singlePageForm.lambda14();

      case 28:
        return singlePageForm.lambda15();

      case 29:
        return singlePageForm.lambda13();

      case 30:
        return singlePageForm.lambda18();

      case 31:
        return singlePageForm.lambda19();

      case 32:
        return singlePageForm.lambda17();

      case 33:
        return singlePageForm.lambda16();

      case 34:
        return singlePageForm.lambda20();

      case 37:
        return singlePageForm.lambda22();

      case 38:
        return singlePageForm.lambda24();

      case 39:
        return singlePageForm.lambda26();

      case 40:
        return singlePageForm.lambda25();

      case 41:
        return singlePageForm.lambda27();

      case 42:
        // This is an instance call and so needs $main to be set, unlike the static lambdas around
        // it.
        return $main.singlePageForm$Initialize();

      case 44:
        return singlePageForm.lambda28();

      case 45:
        return singlePageForm.lambda29();

      case 46:
        return singlePageForm.lambda30();

      case 47:
        return singlePageForm.lambda31();

      case 48:
        return singlePageForm.lambda32();

      case 49:
        return singlePageForm.lambda33();

      case 50:
        return singlePageForm.lambda34();

      case 51:
        return singlePageForm.lambda35();

      case 52:
        return singlePageForm.lambda36();

      case 53:
        return singlePageForm.lambda37();

      case 54:
        return singlePageForm.lambda38();

      case 55:
        return singlePageForm.lambda39();

      case 56:
        return singlePageForm.lambda40();

      case 57:
        return singlePageForm.lambda41();

      case 58:
        return singlePageForm.lambda42();

      case 59:
        return singlePageForm.lambda43();

      case 60:
        return singlePageForm.lambda44();

      case 61:
        return singlePageForm.lambda45();

      case 62:
        return $main.yesPwrButton$Click();

      case 63:
        return singlePageForm.lambda46();

      case 64:
        return singlePageForm.lambda47();

      case 65:
        return singlePageForm.lambda48();

      case 66:
        return singlePageForm.lambda49();

      case 67:
        return $main.noPwrButton$Click();

      case 68:
        return singlePageForm.lambda50();

      case 69:
        return singlePageForm.lambda51();

      case 70:
        return singlePageForm.lambda52();

      case 71:
        return singlePageForm.lambda53();

      case 72:
        return singlePageForm.lambda54();

      case 73:
        return singlePageForm.lambda55();

      case 74:
        return singlePageForm.lambda56();

      case 75:
        return singlePageForm.lambda57();

      case 76:
        return singlePageForm.lambda58();

      case 77:
        return singlePageForm.lambda59();

      case 78:
        return singlePageForm.lambda60();

      case 79:
        return singlePageForm.lambda61();

      case 80:
        return singlePageForm.lambda62();

      case 81:
        return singlePageForm.lambda63();

      case 82:
        return $main.residenceButton$Click();

      case 83:
        return singlePageForm.lambda64();

      case 84:
        return singlePageForm.lambda65();

      case 85:
        return singlePageForm.lambda66();

      case 86:
        return singlePageForm.lambda67();

      case 87:
        return $main.bizButton$Click();

      case 88:
        return singlePageForm.lambda68();

      case 89:
        return singlePageForm.lambda69();

      case 90:
        return singlePageForm.lambda70();

      case 91:
        return singlePageForm.lambda71();

      case 92:
        return $main.sendButton$Click();

      }
    // Selectors with no zero-argument case here reach the ModuleBody default.
    return super.apply0(moduleMethod);
  }

  /**
   * Runs the one-argument procedure chosen by the selector. Void methods such as androidLogForm,
   * addToFormDoAfterCreation and sendError give Values.empty as their result, and the four lambda
   * selectors pass arg1 through unchanged.
   */
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable
  {
    switch (moduleMethod.selector)
      {
      case 1:
        $main.androidLogForm(arg1);
        return Values.empty;

      case 3:
        {
          Symbol symbol;
          try
            {
              // The cast is repeated even though match1 checked the type, because apply1 can be
              // reached without match1. A failed cast becomes a WrongType naming the procedure and
              // argument position 1.
              symbol = (Symbol) arg1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
          return $main.lookupInFormEnvironment(symbol);
        }

      case 5:
        {
          Symbol symbol;
          try
            {
              symbol = (Symbol) arg1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
            }
          // The primitive boolean result is boxed into the shared Boolean constants, so callers
          // get an object.
          return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
        }

      case 10:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;

      case 11:
        $main.sendError(arg1);
        return Values.empty;

      case 12:
        $main.processException(arg1);
        return Values.empty;

      case 21:
        return singlePageForm.lambda7(arg1);

      case 22:
        return singlePageForm.lambda9(arg1);

      case 35:
        return singlePageForm.lambda21(arg1);

      case 36:
        return singlePageForm.lambda23(arg1);

      }
    // Unlisted selectors fall back to the ModuleBody default.
    return super.apply1(moduleMethod, arg1);
  }

  /**
   * Runs the two-argument procedure chosen by the selector. Cases 2, 3 and 6 cast their first
   * argument, and the other cases hand both arguments to $main as plain objects.
   */
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable
  {
    switch (moduleMethod.selector)
      {
      case 2:
        {
          Symbol symbol;
          try
            {
              // A non-Symbol first argument is reported as a WrongType for add-to-form-environment
              // at position 1, and nothing is added.
              symbol = (Symbol) arg1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
          $main.addToFormEnvironment(symbol, arg2);
          return Values.empty;
        }

      case 3:
        {
          Symbol symbol;
          try
            {
              symbol = (Symbol) arg1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
          // This is the two-argument form of the lookup shared with selector 3 in apply1. Both
          // arguments go to the two-parameter overload, and its result is returned directly.
          return $main.lookupInFormEnvironment(symbol, arg2);
        }

      case 6:
        {
          Symbol symbol;
          try
            {
              symbol = (Symbol) arg1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
          $main.addToGlobalVarEnvironment(symbol, arg2);
          return Values.empty;
        }

      // Selectors 7 and 9 return Values.empty because the methods they call give no result, while
      // 14 returns whatever lookupHandler produces.
      case 7:
        $main.addToEvents(arg1, arg2);
        return Values.empty;

      case 9:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;

      case 14:
        return $main.lookupHandler(arg1, arg2);

      }
    // Selectors not handled here reach the ModuleBody default.
    return super.apply2(moduleMethod, arg1, arg2);
  }

  /**
   * Runs the four-argument procedure chosen by the selector. Only selector 13 converts its
   * arguments to specific types, and 8, 43 and 93 forward all four objects unchanged.
   */
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (moduleMethod.selector)
      {
      case 8:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;

      case 13:
        {
          // Each of the four casts reports its own argument position to WrongType, 1 to 4 in
          // order, so a failure names the first bad argument. For example, if arg3 is not a
          // String, the error is raised at position 3 before arg4 is checked, and dispatchEvent is
          // not called.
          Component component;
          try
            {
              component = (Component) arg1;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
          String componentName;
          try
            {
              componentName = (String) arg2;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 2, arg2);
            }
          String eventName;
          try
            {
              eventName = (String) arg3;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 3, arg3);
            }
          Object[] args;
          try
            {
              args = (Object[]) arg4;
            }
          catch (ClassCastException e)
            {
              throw new WrongType(e, "dispatchEvent", 4, arg4);
            }
          // The boolean result of dispatchEvent is boxed into Boolean.TRUE or Boolean.FALSE to fit
          // the Object return type.
          return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
        }

      // The four objects are forwarded untyped, so any type checking is left to
      // singlePageForm$ErrorOccurred and Web1$GotText.
      case 43:
        return $main.singlePageForm$ErrorOccurred(arg1, arg2, arg3, arg4);

      case 93:
        return $main.Web1$GotText(arg1, arg2, arg3, arg4);

      }
    // Unlisted four-argument selectors go to the ModuleBody default.
    return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
  }
}
