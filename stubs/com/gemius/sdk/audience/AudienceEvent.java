// Stand-in for the Gemius audience event (com.gemius.sdk, outside code, not served): only the members the tree calls.
// sendEvent sends one hit to the AudienceConfig hit collector host with the script identifier, type and extra parameters.
package com.gemius.sdk.audience;

import android.content.Context;

import com.gemius.sdk.Config;
import com.gemius.sdk.internal.HitSender;

import java.util.LinkedHashMap;
import java.util.Map;

public class AudienceEvent extends BaseEvent {
    private final Context context;

    public AudienceEvent(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void sendEvent() {
        AudienceConfig config = AudienceConfig.getSingleton();
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("id", config.getScriptIdentifier());
        parameters.put("et", getEventType().name());
        parameters.put("app", Config.getAppName() + "/" + Config.getAppVersion());
        for (Map.Entry<String, String> extra : extraParameters.entrySet()) {
            parameters.put("extra_" + extra.getKey(), extra.getValue());
        }
        HitSender.send(context, config.getHitCollectorHost(), "audience", parameters);
    }
}
