package com.hy.yjhczkb2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hy.yjhczkb2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yujian_youlong_zekou";
  public static final int VERSION_CODE = 10101;
  public static final String VERSION_NAME = "1.1.1";
}
