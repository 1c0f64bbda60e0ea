package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/*
 * Stand-in for Kawa's ModuleMethod: a procedure of a module, known by its selector. A call runs the
 * module's matchN for the argument count and, when that gives 0, the applyN that it recorded.
 */
public class ModuleMethod {
  public final ModuleBody module;
  public final int selector;
  private final Object name;

  /** numArgs, the argument count, is checked by the module's matchN, not here. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = new CallContext();
    int code;
    switch (args.length) {
      case 0: code = module.match0(this, ctx); break;
      case 1: code = module.match1(this, args[0], ctx); break;
      case 2: code = module.match2(this, args[0], args[1], ctx); break;
      case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
      default: code = ModuleBody.NO_MATCH;
    }
    if (code != 0) {
      // The low bits of a match code carry the 1-based position of the argument that did not fit.
      int argument = code & 0xffff;
      throw new WrongType(null, toString(), argument, argument == 0 ? null : args[argument - 1]);
    }
    switch (ctx.pc) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, ctx.value1);
      case 2: return module.apply2(this, ctx.value1, ctx.value2);
      default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }

  public String toString() {
    return String.valueOf(name);
  }
}
