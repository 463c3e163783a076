package com.vellafen.openlib;

/**
 * Binding variable ids of the open library's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int viewModel = 2;

  public static final int content = 3;

  public static final int desc = 4;

  public static final int openLib = 5;

  public static final int title = 6;
}
