/*
 * Runs the same tests on each screen class, calling screen methods only as ModuleMethods on its
 * frame, so every call passes through the frame's match step and then its apply step. Each test
 * builds the Activity without starting it, which lets names be queued before setup runs onCreate
 * and $define. The checks cover opening and the banner, the back key, both environments, event
 * dispatch, logging and reports, and how rejected or miscast arguments are signalled.
 */
package com.lanvolin.Aadhaar_Card_Offices_Center_Search;

import static org.junit.Assert.*;

import android.util.Log;
import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// Runs each screen's jobs through its frame, as the screen joins them; the same tests for office and update.
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenTest
{
  /**
   * The {0} pattern names each run after its screen class.
   */
  @Parameters(name = "{0}")
  public static List<Object[]> screens() { return List.of(new Object[] {office.class}, new Object[] {update.class}); }

  private final Class<? extends Form> type;
  private final String name;
  private ActivityController<? extends Form> controller;
  private Form screen;
  private ModuleBody frame;

  public ScreenTest(Class<? extends Form> type)
  {
    this.type = type;
    this.name = type.getSimpleName();
  }

  @Before
  public void build() throws Exception
  {
    // Built but not set up, so onCreate and $define have not yet run.
    controller = Robolectric.buildActivity(type);
    screen = controller.get();
    // Reads the screen's frame field by reflection, since the screen type is only known as a Form.
    frame = (ModuleBody) field("frame");
  }

  private Object field(String field) throws Exception { return type.getDeclaredField(field).get(screen); }

  /**
   * Runs through ModuleMethod.applyN, so a rejected match surfaces as IllegalArgumentException
   * before any apply.
   */
  private Object call(int selector, Object... args) throws Throwable { return new ModuleMethod(frame, selector, "selector " + selector).applyN(args); }

  private static Symbol symbol(String name) { return Symbol.valueOf(name); }

  @Test
  public void openingSetsTitleAndShowsTheLoadedBanner() throws Throwable
  {
    controller.setup();
    assertEquals(name, screen.getTitle().toString());
    assertEquals(0xFF3F51B5, screen.PrimaryColor);
    // The banner is visible only if Initialize loaded an ad and AdLoaded then ran.
    assertTrue(((AdMobBanner) call(3, symbol("AdMob_Banner1"))).Visible);
  }

  @Test
  public void backPressedClosesTheScreen() throws Throwable
  {
    controller.setup();
    // A bound, registered BackPressed handler answers true and finishes the screen.
    assertEquals(Boolean.TRUE, call(13, screen, name, "BackPressed", new Object[0]));
    assertTrue(screen.isFinishing());
  }

  @Test
  public void formEnvironmentBindsLooksUpAndAnswersUnbound() throws Throwable
  {
    controller.setup();
    call(2, symbol("a"), 1);
    call(2, symbol("b"), 2);
    assertEquals(1, call(3, symbol("a")));
    assertEquals(2, call(3, symbol("b"), "default"));
    // An unbound name answers FALSE with no default given and the given default otherwise.
    assertEquals(Boolean.FALSE, call(3, symbol("unbound")));
    assertEquals("default", call(3, symbol("unbound"), "default"));
    assertEquals(Boolean.TRUE, call(5, symbol("b")));
    assertEquals(Boolean.FALSE, call(5, symbol("unbound")));
  }

  @Test
  public void globalVarsAreBoundDirectlyOrByDefine() throws Throwable
  {
    // A fake module that accepts any zero-argument call and answers the procedure's name plus "
    // value".
    ModuleBody values = new ModuleBody() {
      public int match0(ModuleMethod proc, CallContext ctx) { return 0; }
      public Object apply0(ModuleMethod proc) { return proc.name + " value"; }
    };
    // Queued before setup, so $define evaluates these thunks; g$direct is bound at once.
    call(9, symbol("g$first"), new ModuleMethod(values, 0, "first"));
    call(9, symbol("g$second"), new ModuleMethod(values, 0, "second"));
    call(6, symbol("g$direct"), 3);
    controller.setup();
    Map<?, ?> globals = (Map<?, ?>) field("globalVarEnvironment");
    assertEquals(Map.of(symbol("g$first"), "first value", symbol("g$second"), "second value", symbol("g$direct"), 3), globals);
  }

  @Test
  public void dispatchRunsOnlyRegisteredBoundHandlers() throws Throwable
  {
    controller.setup();
    assertTrue(call(14, name, "Initialize") instanceof ModuleMethod);
    assertTrue(call(14, "AdMob_Banner1", "AdLoaded") instanceof ModuleMethod);
    // An unregistered pair such as Click has no bound handler, so the lookup falls back to FALSE.
    assertEquals(Boolean.FALSE, call(14, name, "Click"));
    assertEquals(Boolean.TRUE, call(13, screen, name, "Initialize", new Object[0]));
    assertEquals(Boolean.FALSE, call(13, screen, name, "Click", new Object[0]));
    // Registering the event alone is not enough: with no bound handler, dispatch still answers
    // false.
    call(7, name, "Click");
    assertEquals(Boolean.FALSE, call(13, screen, name, "Click", new Object[0]));
    call(2, symbol(name + "$Click"), new ModuleMethod(frame, 3, "lookup-in-form-environment"));
    // The bound procedure rejects a string as its argument; processException shows the thrown
    // message and dispatch still answers true.
    assertEquals(Boolean.TRUE, call(13, screen, name, "Click", new Object[] {"not a symbol"}));
    assertEquals("lookup-in-form-environment rejects its call at argument 1", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void logsErrorsAndReportsExceptions() throws Throwable
  {
    // No setup here, so these are the only log lines and toasts for this screen's tag.
    call(1, "opened");
    call(11, "failed");
    call(12, new IllegalStateException("broken"));
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(name);
    assertEquals(List.of(Log.INFO, Log.ERROR, Log.ERROR), logs.stream().map(item -> item.type).toList());
    assertEquals(List.of("opened", "failed", "broken"), logs.stream().map(item -> item.msg).toList());
    assertEquals("broken", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void matchRejectsWrongTypesByPositionAndApplyCastsFailAsWrongType() throws Throwable
  {
    CallContext ctx = new CallContext();
    ModuleMethod processException = new ModuleMethod(frame, 12, "process-exception");
    ModuleMethod dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
    // The expected codes step by one as the rejected argument moves from the first position to the
    // fourth.
    assertEquals(-786431, frame.match1(processException, "not an exception", ctx));
    assertEquals(-786431, frame.match4(dispatchEvent, "x", name, "E", new Object[0], ctx));
    assertEquals(-786430, frame.match4(dispatchEvent, screen, 1, "E", new Object[0], ctx));
    assertEquals(-786429, frame.match4(dispatchEvent, screen, name, 1, new Object[0], ctx));
    assertEquals(-786428, frame.match4(dispatchEvent, screen, name, "E", "not an array", ctx));
    // Calling apply2 directly skips the match step, so the failed cast is expected to surface as
    // WrongType.
    WrongType wrongType = assertThrows(WrongType.class, () -> frame.apply2(new ModuleMethod(frame, 2, "add-to-form-environment"), "a", 1));
    assertTrue(wrongType.getMessage(), wrongType.getMessage().startsWith("Argument #1 (a) to 'add-to-form-environment'"));
    // Selector 35 is expected to be rejected by the match step.
    assertThrows(IllegalArgumentException.class, () -> call(35));
  }
}
