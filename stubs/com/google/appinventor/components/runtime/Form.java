// Stand-in for App Inventor's runtime Form: the Activity of a screen, which builds it with $define and
// sends it its Initialize and BackPressed events; it holds the designer properties that the screen sets.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

public abstract class Form extends Activity implements Component
{
  private static Form activeForm;

  public String AboutScreen;
  public int AccentColor, AlignHorizontal, AlignVertical, BackgroundColor, PrimaryColor, PrimaryColorDark, VersionCode;
  public boolean BigDefaultText, HighContrast, Scrollable, ShowListsAsJson, ShowStatusBar, TitleVisible;

  public static Form getActiveForm() { return activeForm; }

  public void Title(String title) { setTitle(title); }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    activeForm = this;
    $define();
    dispatchEvent(this, getClass().getSimpleName(), "Initialize", new Object[0]);
  }

  @Override
  public void onBackPressed()
  {
    if (!dispatchEvent(this, getClass().getSimpleName(), "BackPressed", new Object[0]))
      super.onBackPressed();
  }
}
