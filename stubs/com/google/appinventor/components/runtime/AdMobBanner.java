// Stand-in for the AdMob banner component, an ad service: no network; a requested ad loads at once.
package com.google.appinventor.components.runtime;

public class AdMobBanner implements Component
{
  private final Form container;
  private final String name;
  public boolean Visible = true;

  public AdMobBanner(Form container, String name)
  {
    this.container = container;
    this.name = name;
  }

  /** Answers the request with the AdLoaded event, sent to its form under its component name. */
  public void LoadAd() { container.dispatchEvent(this, name, "AdLoaded", new Object[0]); }
}
