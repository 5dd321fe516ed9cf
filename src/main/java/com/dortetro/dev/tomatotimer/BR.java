package com.dortetro.dev.tomatotimer;

/**
 * Ids of the bindable variables of the app's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int colorIndex = 1;

  public static final int title = 2;
}
