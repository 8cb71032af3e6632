package com.altetro.flags;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
