package com.TelteVel;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.TelteVel";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 48;
  public static final String VERSION_NAME = "1.0.48";
  public static final String CLIENT_KEY = "YOUR_CLIENT_KEY";
}
