package es.braratra.elvatec.util;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "es.braratra.elvatec.util";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lefties";
  public static final String VERSION_NAME = "1.2.2";
  public static final int VERSION_CODE = 9;
  public static final String CMS_VERSION = "";
  public static final String VERSION_NAME_APP = "1.2.2";
  public static final int VERSION_CODE_APP = 9;
  public static final boolean SERVER_FILTERS_ENABLED = true;
}
