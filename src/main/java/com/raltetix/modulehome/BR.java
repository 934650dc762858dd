package com.raltetix.modulehome;

/**
 * Ids of this module's binding variables, as numbered in the app's BR table (news/qfxw
 * DataBinderMapperImpl).
 */
public class BR {
  /**
   * Values must match the app's table, or a layout binds the wrong variable.
   */
  public static final int adapter = 1;

  public static final int click = 4;

  public static final int globalVM = 11;

  public static final int pagerListener = 24;
}
