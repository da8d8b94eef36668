/*
 * Holds the shared named log categories that the bootstrap classes pass to RingLogger, so their
 * messages are grouped as Push, Firebase, GDPR, RemoteConfig or Jalvibex.
 */
package app.bootstrap;

import com.evrolio.logger.RingLogCategory;

public final class LogCategories {
    public final static RingLogCategory.CUSTOM pushCategory = new RingLogCategory.CUSTOM("Push");
    public final static RingLogCategory.CUSTOM firebaseCategory = new RingLogCategory.CUSTOM("Firebase");
    public final static RingLogCategory.CUSTOM gdprCategory = new RingLogCategory.CUSTOM("GDPR");
    public final static RingLogCategory.CUSTOM remoteConfigCategory = new RingLogCategory.CUSTOM("RemoteConfig");
    public final static RingLogCategory.CUSTOM jalvibexCategory = new RingLogCategory.CUSTOM("Jalvibex");
}
