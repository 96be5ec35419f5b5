/*
 * Serves as the call target for the office form's Scheme procedures. Each ModuleMethod carries a
 * selector number. The matchN method for the call's argument count checks the argument types and
 * stores the arguments in a CallContext, and the applyN method then runs the form method or static
 * lambda for that selector. The match and apply sides key on the same selector numbers, so a new
 * selector must be added to both at the same arity. Any selector not listed is passed to the
 * ModuleBody superclass.
 */
package com.lanvolin.Aadhaar_Card_Offices_Center_Search;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes Kawa procedure calls, by selector, to the methods of the office form.
public class office$frame extends ModuleBody
{
  /**
   * The form instance that every non-static case forwards to. It must be assigned before those
   * selectors are applied; if it is null, a call such as androidLogForm ends in a
   * NullPointerException rather than a Scheme type error.
   */
  office $main;
  
  /**
   * Selector 8 passes its arguments unchecked to addToComponents and yields Values.empty, while
   * selector 13 casts each argument to the type dispatchEvent declares.
   */
  public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (proc.selector) {
    case 8: 
      $main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13: 
      {
        Component component;
        try {
          // A failed cast is rethrown as WrongType naming the Scheme procedure and the 1-based
          // argument position, so a bad third argument reports 3. match4 normally rejects such
          // calls first, but apply4 is public and can be called without it.
          component = (Component)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
          componentName = (String)arg2;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
          eventName = (String)arg3;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try {
          args = (Object[])arg4;
        } catch (ClassCastException e) {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // dispatchEvent returns a primitive boolean, so it is mapped to the shared Boolean.TRUE or
        // Boolean.FALSE object.
        return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    }return super.apply4(proc, arg1, arg2, arg3, arg4);
  }
  
  /**
   * On success it stores the arguments in ctx.value1 to value4, records the procedure, sets ctx.pc
   * to 4 for the argument count and returns 0. On a type mismatch it returns a negative code that
   * rises by one per argument position, from -786431 for the first to -786428 for the fourth.
   */
  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (proc.selector) {
    case 8: 
      ctx.value1 = arg1;ctx.value2 = arg2;ctx.value3 = arg3;ctx.value4 = arg4;ctx.proc = proc;ctx.pc = 4;return 0;
    case 13: 
      // Arguments are checked left to right and ctx is filled as each one passes, so a failure on
      // the third leaves value1 and value2 written; ctx is complete only when 0 is returned.
      if (!(arg1 instanceof Component))
        return -786431;
      ctx.value1 = arg1;
      if (!(arg2 instanceof String))
        return -786430;
      ctx.value2 = arg2;
      if (!(arg3 instanceof String))
        return -786429;
      ctx.value3 = arg3;
      if (!(arg4 instanceof Object[]))
        return -786428;
      ctx.value4 = arg4;
      ctx.proc = proc;
      ctx.pc = 4;return 0;
    }
    return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
  }
  
  /**
   * Selectors 3 and 5 demand a Symbol because apply1 casts to Symbol for them, and selector 12
   * demands a Throwable. Selectors 1, 10 and 11 accept any object.
   */
  public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
  {
    switch (proc.selector) {
    case 1: 
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 3: 
      if (!(arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 5: 
      if (!(arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 10: 
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 11: 
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    case 12: 
      if (!(arg1 instanceof Throwable))
        return -786431;
      ctx.value1 = arg1;ctx.proc = proc;ctx.pc = 1;return 0;
    }
    return super.match1(proc, arg1, ctx);
  }
  
  public Object apply1(ModuleMethod moduleMethod, Object arg1)
    throws Throwable
  {
    switch (moduleMethod.selector)
    {
    case 1: 
      $main.androidLogForm(arg1);return Values.empty;
    case 3: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return $main.lookupInFormEnvironment(symbol);
      }
    case 5: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
    case 10: 
      $main.addToFormDoAfterCreation(arg1);return Values.empty;
    case 11: 
      $main.sendError(arg1);return Values.empty;
    case 12: 
      $main.processException(arg1);return Values.empty;
    }
    return super.apply1(moduleMethod, arg1);
  }
  
  /**
   * Selector 3 also appears in match1, so lookup-in-form-environment takes one or two arguments,
   * and apply2 hands the second to lookupInFormEnvironment unchanged.
   */
  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
  {
    switch (proc.selector)
    {
    case 2: 
      if (!(arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;ctx.value2 = arg2;ctx.proc = proc;ctx.pc = 2;return 0;
    case 3: 
      if (!(arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;ctx.value2 = arg2;ctx.proc = proc;ctx.pc = 2;return 0;
    case 6: 
      if (!(arg1 instanceof Symbol))
        return -786431;
      ctx.value1 = arg1;ctx.value2 = arg2;ctx.proc = proc;ctx.pc = 2;return 0;
    // Selectors 7, 9 and 14 check neither argument, so any two values reach addToEvents,
    // addToGlobalVars or lookupHandler.
    case 7: ctx.value1 = arg1;ctx.value2 = arg2;ctx.proc = proc;ctx.pc = 2;return 0; case 9: ctx.value1 = arg1;ctx.value2 = arg2;ctx.proc = proc;ctx.pc = 2;return 0; case 14: ctx.value1 = arg1;ctx.value2 = arg2;ctx.proc = proc;ctx.pc = 2; return 0; } return super.match2(proc, arg1, arg2, ctx); }
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable { switch (moduleMethod.selector)
    {
    case 2: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        $main.addToFormEnvironment(symbol, arg2);return Values.empty;
      }
    case 3: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return $main.lookupInFormEnvironment(symbol, arg2);
      }
    case 6: 
      {
        Symbol symbol;
        try {
          symbol = (Symbol)arg1;
        } catch (ClassCastException e) {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        $main.addToGlobalVarEnvironment(symbol, arg2);return Values.empty;
      }
    case 7: 
      $main.addToEvents(arg1, arg2);return Values.empty;
    case 9: 
      $main.addToGlobalVars(arg1, arg2);return Values.empty;
    case 14: 
      return $main.lookupHandler(arg1, arg2);
    }
    return super.apply2(moduleMethod, arg1, arg2);
  }
  
  /**
   * Every zero-argument selector from 15 to 34 matches unconditionally; only ctx.proc is set and
   * ctx.pc becomes 0.
   */
  public int match0(ModuleMethod proc, CallContext ctx)
  {
    switch (proc.selector) {
    case 15: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 16: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 17: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 18: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 19: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 20: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 21: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 22: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 23: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 24: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 25: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 26: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 27: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 28: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 29: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 30: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 31: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 32: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 33: 
      ctx.proc = proc;ctx.pc = 0;return 0;
    case 34: 
      ctx.proc = proc;ctx.pc = 0;return 0; }
    return super.match0(proc, ctx); }
  
  /**
   * Selectors 16, 18, 19 and 32 call instance methods on $main, while the other sixteen call
   * static methods of office and do not read $main.
   */
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
    case 15: 
      return office.lambda2();
    case 16: 
      $main.$define();return Values.empty;
    case 17: 
      return office.lambda3();
    case 18: 
      return $main.office$BackPressed();
    case 19: 
      return $main.office$Initialize();
    case 20: 
      return office.lambda4();
    case 21: 
      return office.lambda5();
    case 22: 
      return office.lambda6();
    case 23: 
      return office.lambda7();
    case 24: 
      return office.lambda8();
    case 25: 
      return office.lambda9();
    case 26: 
      return office.lambda10();
    case 27: 
      return office.lambda11();
    case 28: 
      return office.lambda12();
    case 29: 
      return office.lambda13();
    case 30: 
      return office.lambda14();
    case 31: 
      return office.lambda15();
    case 32: 
      return $main.AdMob_Banner1$AdLoaded();
    case 33: 
      return office.lambda16();
    case 34: 
      return office.lambda17();
    }
    return super.apply0(moduleMethod);
  }
}
