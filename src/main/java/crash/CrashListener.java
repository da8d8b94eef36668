/*
 * Callback that receives each crash passing the handler's filters, with its timestamp already set.
 */
package crash;

import com.jalvibex.library.data.CrashInfo;

public interface CrashListener {
    void onCrash(CrashInfo crashInfo);
}
