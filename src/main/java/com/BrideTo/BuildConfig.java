package com.BrideTo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.BrideTo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "aitlLive";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.1";
  public static final String base_url = "https://api.eventserver.example/";
  public static final String name = "aitlLiveServer";
}
