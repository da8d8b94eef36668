/*
 * Loads native libraries through a chain of fallbacks. It first tries the platform's normal
 * library lookup, then a copy extracted earlier into the app's files directory, then a fresh copy
 * extracted from the installed APK or its splits and loaded by absolute path. loadNativeLibraries
 * records success in the two volatile flags, so each library is tried again on later calls only
 * until it loads. The interception library is tried only on request and without error logging.
 * loadLibrary drives the chain, and extractLibraryFromApk searches the archives and copies the
 * file out.
 */
package ndk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.support.helpers.AppLogger;

public abstract class NativeLibLoader {

    public static final NativeLibrary nativeLib = new NativeLibrary("jalvibex-native");
    public static final NativeLibrary interceptLib = new NativeLibrary("jalvibex-ndk-intercept");
    public static volatile boolean loaded = false;
    public static volatile boolean interceptLoaded = false;

    /**
     * Synchronized so that concurrent callers do not load or extract the same library at the same
     * time. A failed attempt leaves its flag false so a later call can retry.
     */
    public static synchronized void loadNativeLibraries(Context context, boolean loadInterception) {
        if (!loaded) {
            loaded = loadLibrary(context, nativeLib, true);
        }
        if (!interceptLoaded && loadInterception) {
            interceptLoaded = loadLibrary(context, interceptLib, false);
        }
    }

    public static boolean extractLibraryFromApk(Context context, File tempLibsFolder, File libFile,
                                                NativeLibrary library, boolean isReportingErrors) {

        //Ensure the folder is empty
        try {
            // Clearing the folder removes stale extracted copies. If the listing is null, the loop
            // throws, the exception is swallowed, and extraction continues.
            File[] libraries = tempLibsFolder.listFiles();
            for (File library1 : libraries) {
                library1.delete();
            }
        } catch (Exception e) {
            // doesn't matter
        }

        // Try to open SO file from APK file as ZIP archive.
        // Walk through each path and abi (in priority order).
        ApkLibraryEntry libEntry = null;
        String libraryZipFile = (String) library.libFileName;
        ApplicationInfo appInfo = context.getApplicationInfo();
        String[] libPaths;
        // The base APK is searched first, then each split APK in the order the platform lists
        // them.
        if (appInfo.splitSourceDirs == null || appInfo.splitSourceDirs.length == 0) {
            libPaths = new String[]{appInfo.sourceDir};
        } else {
            libPaths = new String[appInfo.splitSourceDirs.length + 1];
            libPaths[0] = appInfo.sourceDir;
            System.arraycopy(appInfo.splitSourceDirs, 0, libPaths, 1, appInfo.splitSourceDirs.length);
        }
        for (String path : libPaths) {
            ZipFile zipFile = null;

            try {
                zipFile = new ZipFile(new File(path), ZipFile.OPEN_READ);
            } catch (IOException e) {
                // ignore
            }

            if (zipFile != null) {
                // ABIs are tried in the device's preference order and the first match wins. For
                // example, arm64-v8a and libfoo.so give lib/arm64-v8a/libfoo.so.
                for (String abi : Build.SUPPORTED_ABIS) {
                    String zipPath = "lib" + File.separatorChar + abi + File.separatorChar + libraryZipFile;
                    ZipEntry zipEntry = zipFile.getEntry(zipPath);
                    if (zipEntry != null) {
                        libEntry = new ApkLibraryEntry(zipFile, zipEntry);
                        break;
                    }
                }
                // An archive without the library is closed at once. The archive that has it stays
                // open until the finally block below.
                if (libEntry == null) {
                    try {
                        zipFile.close();
                    } catch (IOException e) {
                        // ignore
                    }
                } else {
                    break;
                }
            }
        }
        if (libEntry == null) {
            return false;
        }

        // Try to write SO file from APK file to local file.
        // And then try to load it.
        InputStream is = null;
        try {
            is = libEntry.zipFile.getInputStream(libEntry.entry);
            FileOutputStream fos = new FileOutputStream(libFile);
            // Copies in 4096-byte chunks and yields between writes; a read returning 0 or -1 ends
            // the copy.
            byte[] buf = new byte[0x1000];
            for (int r; (r = is.read(buf)) > 0; ) {
                Thread.yield();
                fos.write(buf, 0, r);
            }
            fos.close();
            try {
                // Loading happens only after the output stream is closed, so the whole file is
                // written first.
                System.load(libFile.getAbsolutePath());
                return true;
            } catch (Error e) {
                if (isReportingErrors) {
                    AppLogger.logError("c", "loadFromApk failed:", e);
                }
                return false;
            }
        } catch (Exception e) {
            if (isReportingErrors) {
                AppLogger.logError("c", "loadFromApk failed:", e);
            }
            return false;
        } finally {
            // Both the entry stream and the archive are closed whatever the outcome, and close
            // failures are only logged.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                if (isReportingErrors) {
                    AppLogger.logError("c", "loadFromApk failed:", e);
                }
            }
            try {
                if (libEntry.zipFile != null) {
                    libEntry.zipFile.close();
                }
            } catch (Exception e) {
                if (isReportingErrors) {
                    AppLogger.logError("c", "loadFromApk failed:", e);
                }
            }
        }
    }

    /**
     * Returns true once any of the three strategies loads the library. Every throwable is caught
     * here, so callers only ever see the boolean.
     */
    public static boolean loadLibrary(Context context, NativeLibrary library, boolean isReportingErrors) {
        boolean loadSuccessful = false;

        try {
            // try loading in normal way
            try {
                System.loadLibrary((String) library.name);
                loadSuccessful = true;
                AppLogger.logInfo("c", "Loaded library in normal way", true);
            } catch (Error e) {
                if (isReportingErrors) {
                    AppLogger.logError("c", "initNativeLibs normal way failed:", e);
                }

                File tempLibsFolder = new File(context.getFilesDir(), "lib");
                // The local copy lives in the lib folder under the app's files directory, named by
                // localLibFileName, for example libfoolocal.so.
                tempLibsFolder.mkdirs();
                File libFile = new File(tempLibsFolder, (String) library.localLibFileName);
                if (libFile.exists()) {
                    try {
                        System.load(libFile.getAbsolutePath());
                        loadSuccessful = true;
                        AppLogger.logInfo("c", "Loaded as local library", true);
                    } catch (Error e2) {
                        // A local copy that fails to load is deleted, so that extraction writes a
                        // fresh one.
                        libFile.delete();
                    }
                }

                if (!loadSuccessful) {
                    loadSuccessful = extractLibraryFromApk(context, tempLibsFolder, libFile, library, isReportingErrors);
                    if (loadSuccessful) {
                        AppLogger.logInfo("c", "Loaded library from APK", true);
                    }
                }
            }
        } catch (Throwable e) {
            if (isReportingErrors) {
                AppLogger.logError("c", "", e);
            }
        }

        if (!loadSuccessful) {
            AppLogger.logInfo("c", "Failed to load library:".concat((String) library.name), true);
        }

        return loadSuccessful;
    }

}
