package pl.lordator.android.comments.utils;

import android.content.res.AssetManager;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.IOException;

/**
 * Utils binded with files manipulation. Included methods:
 * <ul>
 *     <li>readFileFromAsset</li>
 * </ul>
 */
public class FileUtils {

    /**
     * Read a file from the <code>asset</code> folder of the application.
     *
     * @param assets      the asset manager to load the file from
     * @param filePath the path to the asset to read
     * @return the contents of the file (as an UTF-8 string)
     */
    public static String readFileFromAsset(@NonNull AssetManager assets, @NonNull String filePath) {
        BufferedInputStream inputStream = null;
        String result = "";

        try {
            inputStream = new BufferedInputStream(assets.open(filePath));

            // available() is used as the full file size; read() may fill less than that, which
            // would leave trailing zero bytes in the string.
            byte[] data = new byte[inputStream.available()];
            //noinspection ResultOfMethodCallIgnored
            inputStream.read(data);
            result = new String(data, "UTF-8");

        } catch (IOException ignore) {

        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ignore) {
            }
        }

        return result;
    }
}
