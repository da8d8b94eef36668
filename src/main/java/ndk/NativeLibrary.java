/*
 * Describes a native library by its base name, the file name it has inside the APK, and the file
 * name of its extracted local copy. These are kept as Object fields, which NativeLibLoader casts
 * to String.
 */
package ndk;

import io.grpc.internal.ClientStreamListener;

import io.grpc.Metadata;
import io.grpc.Status;

public final class NativeLibrary {

    public final Object name;
    public final Object libFileName;
    public final Object localLibFileName;

    /**
     * Example: "foo" gives the name "foo", the archive name "libfoo.so" and the local name
     * "libfoolocal.so".
     */
    public NativeLibrary(String baseLibName) {
        this.name = baseLibName;
        // For "jalvibex-native" this gives "libbugsee-native.so" and "libbugsee-nativelocal.so".
        this.libFileName = "lib" + baseLibName + ".so";
        this.localLibFileName = "lib" + baseLibName + "local.so";
    }

    public NativeLibrary(Status baseLibName, ClientStreamListener.RpcProgress libFileName, Metadata localLibFileName) {
        this.name = baseLibName;
        this.libFileName = libFileName;
        this.localLibFileName = localLibFileName;
    }
}
