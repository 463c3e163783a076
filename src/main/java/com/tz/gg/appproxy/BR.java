package com.tz.gg.appproxy;

/**
 * Binding variable ids of the app services' layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
