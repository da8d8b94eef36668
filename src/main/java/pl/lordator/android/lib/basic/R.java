package pl.lordator.android.lib.basic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() { }
}
