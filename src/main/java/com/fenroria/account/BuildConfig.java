package com.fenroria.account;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final boolean IS_PROD = true;
    public static final String LIBRARY_PACKAGE_NAME = "com.fenroria.account";
    public static final String BUILD_TYPE = "release";
}
