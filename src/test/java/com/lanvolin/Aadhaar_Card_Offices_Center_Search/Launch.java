/*
 * Drives both screens as Android would: it resolves and starts the launcher activity, then starts
 * update from it and builds it from the recorded intent. For each screen it prints the title,
 * whether the banner is visible and that screen's log lines, then presses back and reports whether
 * the screen is finishing.
 */
package com.lanvolin.Aadhaar_Card_Offices_Center_Search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Form;
import gnu.mapping.Symbol;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// Plays the Android host: starts the launcher screen, then update as one screen opens another. Not a test.
@RunWith(RobolectricTestRunner.class)
public class Launch
{
  @Test
  public void start() throws Exception
  {
    // Resolving a MAIN/LAUNCHER intent for this package yields the launcher activity's class name.
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    String launcherName = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
    // setup runs onCreate, so $define and Initialize have already happened; the cast requires the
    // launcher to be office.
    office office = (office) Robolectric.buildActivity(Class.forName(launcherName).asSubclass(Activity.class), launcher).setup().get();
    office.startActivity(new Intent(office, update.class));
    // startActivity only records the intent, so it is taken back here and used to build update.
    update update = Robolectric.buildActivity(update.class, shadowOf(office).getNextStartedActivity()).setup().get();
    Symbol banner = Symbol.valueOf("AdMob_Banner1");
    show(office, (AdMobBanner) office.lookupInFormEnvironment(banner));
    show(update, (AdMobBanner) update.lookupInFormEnvironment(banner));
  }

  private static void show(Form screen, AdMobBanner banner)
  {
    String name = screen.getClass().getSimpleName();
    System.out.println(name + ": title \"" + screen.getTitle() + "\", AdMob_Banner1 shown: " + banner.Visible);
    // Screens log under their simple class name, so the tag selects this screen's lines.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(name))
      System.out.println("  log: " + item.msg);
    // Dispatches BackPressed, whose handler calls finish, so isFinishing should print true.
    screen.onBackPressed();
    System.out.println("  finishing after the back key: " + screen.isFinishing());
  }
}
