package pl.lordator.android.lib.converter.jsonrpc.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Constants {

    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Constants() {
    }
}
