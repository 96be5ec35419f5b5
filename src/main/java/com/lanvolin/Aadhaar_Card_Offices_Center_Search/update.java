/*
 * Builds the update screen as an Android Activity: Form.onCreate calls $define, which binds the
 * screen and its handlers into formEnvironment, evaluates queued globals, constructs each queued
 * component in its container and runs the queued property thunks in list order. Each of these
 * procedures is a ModuleMethod on update$frame that runs by selector through the frame's match and
 * apply steps. dispatchEvent runs a handler only when its component$event key is registered and
 * bound to a ModuleMethod. Failures from building or from handlers reach processException, which
 * logs them under the update tag and shows them in a toast.
 */
package com.lanvolin.Aadhaar_Card_Offices_Center_Search;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// The update screen: its environments, components, events and property thunks, called through update$frame.
public class update extends Form
{
  /**
   * The one frame that all of this screen's ModuleMethods run through.
   */
  final update$frame frame = new update$frame();
  /**
   * Symbol keys are interned per name, so Symbol.valueOf on an equal string reaches the same
   * entry.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
  /**
   * Positional rows consumed by $define: globalVars {name, value thunk}, components {container,
   * class, name, init thunk}.
   */
  final List<Object[]> globalVars = new ArrayList<>(), components = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();
  /**
   * String keys such as update$BackPressed; only these can be dispatched.
   */
  final Set<String> events = new HashSet<>();

  /**
   * Gives the frame its $main before onCreate calls $define.
   */
  public update() { frame.$main = this; }

  /** Hands on the screen's thunks, components and handlers, then builds the screen from them. */
  public void $define()
  {
    addToFormEnvironment(Symbol.valueOf("update"), this);
    // Paired in order with the names lambda2 to lambda16; this order is also the run order of the
    // thunks.
    int[] thunks = {15, 17, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 33};
    for (int i = 0; i < thunks.length; i++)
      addToFormDoAfterCreation(new ModuleMethod(frame, thunks[i], "lambda" + (i + 2)));
    // The container Symbol update is bound at the top of $define, so the component loop can find
    // it.
    addToComponents(Symbol.valueOf("update"), AdMobBanner.class, Symbol.valueOf("AdMob_Banner1"), new ModuleMethod(frame, 34, "lambda17"));
    // Rows of component name, event name and handler selector.
    Object[][] handlers = {{"update", "Initialize", 19}, {"update", "BackPressed", 18}, {"AdMob_Banner1", "AdLoaded", 32}};
    for (Object[] handler : handlers) {
      addToEvents(Symbol.valueOf((String) handler[0]), Symbol.valueOf((String) handler[1]));
      // Handlers are bound under the same component$event text that addToEvents records, which
      // lookupHandler later rebuilds as a Symbol.
      String name = handler[0] + "$" + handler[1];
      addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, (Integer) handler[2], name));
    }
    // A single try covers globals, components and thunks, so one failure stops all the remaining
    // steps; globals queued after this point are never evaluated.
    try {
      for (Object[] var : globalVars)
        addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).applyN());
      for (Object[] component : components) {
        // If the container were unbound, the FALSE default would make the reflective constructor
        // call throw.
        Object container = lookupInFormEnvironment((Symbol) component[0]);
        // Uses the public (Form, String) constructor with the Symbol's name, then runs the
        // component's init thunk.
        addToFormEnvironment((Symbol) component[2], ((Class<?>) component[1]).getConstructor(Form.class, String.class).newInstance(container, component[2].toString()));
        ((ModuleMethod) component[3]).applyN();
      }
      for (Object thunk : formDoAfterCreation)
        ((ModuleMethod) thunk).applyN();
    } catch (Throwable e) {
      processException(e);
    }
  }

  public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

  /**
   * Unbound names answer Boolean.FALSE, not null.
   */
  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  /**
   * The default applies only to absent keys; a name bound to null still returns null.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }

  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }

  /**
   * Symbols and strings print as their names, so either form builds the same key.
   */
  public void addToEvents(Object componentName, Object eventName) { events.add(componentName + "$" + eventName); }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk) { globalVars.add(new Object[] {var, valueThunk}); }

  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // Reconstructs the component$event Symbol that $define used when binding handlers.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    Object handler = lookupHandler(componentName, eventName);
    // Needs both the registration and a ModuleMethod binding; otherwise false is returned, which
    // makes Form.onBackPressed run the default back handling.
    if (!events.contains(componentName + "$" + eventName) || !(handler instanceof ModuleMethod))
      return false;
    try {
      ((ModuleMethod) handler).applyN(args);
    } catch (Throwable e) {
      // Exceptions from the handler are reported here and the event still answers true.
      processException(e);
    }
    return true;
  }

  public void androidLogForm(Object message) { Log.i("update", String.valueOf(message)); }

  public void sendError(Object error) { Log.e("update", String.valueOf(error)); }

  public void processException(Object ex)
  {
    // The cast is unchecked, so a non-Throwable argument throws ClassCastException.
    String message = ((Throwable) ex).getMessage();
    sendError(message);
    // Shows the logged message in a long toast on this screen.
    Toast.makeText(this, message, Toast.LENGTH_LONG).show();
  }

  /**
   * Works only after $define binds the banner; before that the FALSE default fails the cast.
   */
  AdMobBanner AdMob_Banner1() { return (AdMobBanner) lookupInFormEnvironment(Symbol.valueOf("AdMob_Banner1")); }

  /**
   * Loading an ad leads to AdLoaded being dispatched back into this screen.
   */
  public Object update$Initialize() { AdMob_Banner1().LoadAd(); return Values.empty; }

  /**
   * Finishing closes the Activity, and the default back handling is skipped because dispatch
   * answers true.
   */
  public Object update$BackPressed() { finish(); return Values.empty; }

  public Object AdMob_Banner1$AdLoaded() { AdMob_Banner1().Visible = true; return Values.empty; }

  /**
   * Each thunk writes one property on the form from getActiveForm, set by Form.onCreate to the
   * screen under construction, and returns Values.empty.
   */
  static Object lambda2() { getActiveForm().AboutScreen = "update"; return Values.empty; }
  static Object lambda3() { getActiveForm().AccentColor = 0xFFFF4081; return Values.empty; }
  static Object lambda4() { getActiveForm().AlignHorizontal = 3; return Values.empty; }
  static Object lambda5() { getActiveForm().AlignVertical = 1; return Values.empty; }
  static Object lambda6() { getActiveForm().BackgroundColor = 0xFFFFFFFF; return Values.empty; }
  static Object lambda7() { getActiveForm().BigDefaultText = false; return Values.empty; }
  static Object lambda8() { getActiveForm().HighContrast = false; return Values.empty; }
  static Object lambda9() { getActiveForm().PrimaryColor = 0xFF3F51B5; return Values.empty; }
  static Object lambda10() { getActiveForm().PrimaryColorDark = 0xFF303F9F; return Values.empty; }
  static Object lambda11() { getActiveForm().Scrollable = true; return Values.empty; }
  static Object lambda12() { getActiveForm().ShowListsAsJson = true; return Values.empty; }
  static Object lambda13() { getActiveForm().ShowStatusBar = true; return Values.empty; }
  static Object lambda14() { getActiveForm().Title("update"); return Values.empty; }
  static Object lambda15() { getActiveForm().TitleVisible = true; return Values.empty; }
  static Object lambda16() { getActiveForm().VersionCode = 1; return Values.empty; }
  /**
   * Starts the banner hidden until AdLoaded shows it; the cast assumes the active form is an
   * update screen.
   */
  static Object lambda17() { ((update) getActiveForm()).AdMob_Banner1().Visible = false; return Values.empty; }
}
