package com.syterel.com.migym.memberme;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.syterel.com.migym.memberme";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "memberme";

  public static final int VERSION_CODE = 394;

  public static final String VERSION_NAME = "111.3.5";
}
