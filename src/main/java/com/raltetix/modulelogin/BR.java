package com.raltetix.modulelogin;

/**
 * Ids of this module's binding variables. A name the app's BR table holds (news/qfxw
 * DataBinderMapperImpl) keeps its value there; the others follow it from 43.
 */
public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int vm = 40;

  /**
   * The first id of this module's own names; item and listener follow one by one.
   */
  public static final int clickHandler = 43;

  public static final int item = 44;

  public static final int listener = 45;
}
