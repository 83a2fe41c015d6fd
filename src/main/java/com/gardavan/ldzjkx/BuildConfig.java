package com.gardavan.ldzjkx;


public final class BuildConfig {
    public static final boolean DEBUG = true;
}
