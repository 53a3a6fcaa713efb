package com.zenvebex.perfectcommon;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public final static boolean DEBUG = false;
  public final static String APPLICATION_ID = "com.zenvebex.pd_android";
  public final static String BUILD_TYPE = "release";
  public final static String FLAVOR = "drink";
  public final static int VERSION_CODE = 6603;
  public final static String VERSION_NAME = "6.6.1";
}
