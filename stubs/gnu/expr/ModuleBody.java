// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: what a frame falls back to for selectors it does not list.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  /** A rejected call with no argument position in its low 16 bits. */
  static final int NO_MATCH = -0x10000;

  public int match0(ModuleMethod proc, CallContext ctx) { return NO_MATCH; }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) { return NO_MATCH; }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) { return NO_MATCH; }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) { return NO_MATCH; }

  public Object apply0(ModuleMethod proc) throws Throwable { throw unlisted(proc); }

  public Object apply1(ModuleMethod proc, Object arg1) throws Throwable { throw unlisted(proc); }

  public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable { throw unlisted(proc); }

  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable { throw unlisted(proc); }

  private static RuntimeException unlisted(ModuleMethod proc)
  {
    return new UnsupportedOperationException("no procedure " + proc.name + " (selector " + proc.selector + ")");
  }
}
