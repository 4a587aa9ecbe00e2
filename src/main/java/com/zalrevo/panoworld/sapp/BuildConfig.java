package com.zalrevo.panoworld.sapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalrevo.panoworld.sapp";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 25;
  public static final String VERSION_NAME = "2.1.0";
  public static final boolean REALSE = false;
  public static final boolean TEST = false;
}
