package com.soltevio.vikingapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.soltevio.vikingapp.poland";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 301000000;
  public static final String VERSION_NAME = "3.0.1";
  public static final String PHONE_FORMAT_REGION = "PL";
  public static final String OAUTH2_CLIENT_ID = "YOUR_OAUTH2_CLIENT_ID";
  public static final String OAUTH2_CLIENT_SECRET = "YOUR_OAUTH2_CLIENT_SECRET";
  public static final boolean USE_CRASHLYTICS = true;
  public static final String FREE_CALL_PREFIX = "0800,+48800";
  public static final String FREE_CALL_SHORT = "112,997,998,999,790500115,790200200";
  public static final boolean WHATS_NEW_DIALOG = false;
}
