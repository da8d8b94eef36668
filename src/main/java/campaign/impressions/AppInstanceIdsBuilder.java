/*
 * Fills in the three string fields of an AppInstanceIds message through chained setters, each of
 * which calls copyOnWrite, passes the builder's instance to a static AppInstanceIds method and
 * returns this.
 */
package campaign.impressions;

import com.google.protobuf.f2_2;
import com.google.protobuf.t0_2;

public final class AppInstanceIdsBuilder extends t0_2 implements f2_2 {
    // The parameter only selects this overload.
    public AppInstanceIdsBuilder(int ignored) {
        this();
    }

    /**
     * Private, so callers go through the int overload above, which discards its argument.
     */
    private AppInstanceIdsBuilder() {
        super(AppInstanceIds.e());
    }

    public AppInstanceIdsBuilder setAppInstanceId(String appInstanceId) {
        copyOnWrite();
        AppInstanceIds.g((AppInstanceIds) this.instance, appInstanceId);
        return this;
    }

    public AppInstanceIdsBuilder setAppInstanceIdToken(String appInstanceIdToken) {
        copyOnWrite();
        AppInstanceIds.h((AppInstanceIds) this.instance, appInstanceIdToken);
        return this;
    }

    public AppInstanceIdsBuilder setGmpAppId(String gmpAppId) {
        copyOnWrite();
        AppInstanceIds.f((AppInstanceIds) this.instance, gmpAppId);
        return this;
    }
}
