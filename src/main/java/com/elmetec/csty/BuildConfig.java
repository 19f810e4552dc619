package com.elmetec.csty;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.elmetec.csty";
  public static final String BUILD_TYPE = "release";
  /** Whether the app is build for debugging or releasing */
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "elmetec";
  public static final int VERSION_CODE = 1000;
  public static final String VERSION_NAME = "1.0.0.0";
}
