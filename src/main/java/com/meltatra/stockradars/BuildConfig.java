package com.meltatra.stockradars;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.meltatra.stockradars";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 918;
  public static final String VERSION_NAME = "9.18";
}
