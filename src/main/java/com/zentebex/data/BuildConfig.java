package com.zentebex.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zentebex.data";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String BASE_URL = System.getProperty("zentebex.baseUrl", "https://203.0.113.10:3000");
  public static final String authority = "com.zentebex.fileprovider";
}
