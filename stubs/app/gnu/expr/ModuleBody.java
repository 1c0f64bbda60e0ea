package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/*
 * Stand-in for Kawa's ModuleBody: the base of a module's frame, which overrides these for its own
 * selectors. A selector that the frame does not handle for an arity ends here.
 */
public class ModuleBody {
  /** The match code of a call that fits no procedure: a wrong type, with no argument position. */
  public static final int NO_MATCH = 0xfff40000;

  public Object apply0(ModuleMethod method) throws Throwable {
    throw noSuchCall(method);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw noSuchCall(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw noSuchCall(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    throw noSuchCall(method);
  }

  public int match0(ModuleMethod method, CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
      CallContext ctx) {
    return NO_MATCH;
  }

  private static WrongType noSuchCall(ModuleMethod method) {
    return new WrongType(null, method.toString(), 0, "selector " + method.selector);
  }
}
