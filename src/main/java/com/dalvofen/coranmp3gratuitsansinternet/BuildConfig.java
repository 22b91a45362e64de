package com.dalvofen.coranmp3gratuitsansinternet;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
