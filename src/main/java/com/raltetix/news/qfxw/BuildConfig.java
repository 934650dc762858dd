package com.raltetix.news.qfxw;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raltetix.news.fyrb";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 4000;
  public static final String VERSION_NAME = "4.0.00";
}
