package com.vellafen.sceneslib;

/**
 * Binding variable ids of the scene library's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;
}
