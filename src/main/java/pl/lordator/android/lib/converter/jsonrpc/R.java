package pl.lordator.android.lib.converter.jsonrpc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() { }
}
