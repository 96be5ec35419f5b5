// Stand-in for App Inventor's runtime Component: the type of a screen and of its components.
package com.google.appinventor.components.runtime;

public interface Component
{
}
