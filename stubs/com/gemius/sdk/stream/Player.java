// Stand-in for the Gemius stream player (com.gemius.sdk, outside code, not served): only the members the tree calls.
// Each program registration and program event is sent as one hit to the player's host.
package com.gemius.sdk.stream;

import android.content.Context;

import com.gemius.sdk.GemiusSdk;
import com.gemius.sdk.internal.HitSender;

import java.util.LinkedHashMap;
import java.util.Map;

public class Player {

    public enum EventType {
        PLAY,
        PAUSE,
        STOP,
        CLOSE,
        BUFFER,
        COMPLETE,
        CHANGE_VOL
    }

    private final String playerId;
    private final String host;
    private final String identifier;
    private Context context;

    public Player(String playerId, String host, String identifier, PlayerData playerData) {
        this.playerId = playerId;
        this.host = host;
        this.identifier = identifier;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void newProgram(String programId, ProgramData data) {
        Map<String, String> parameters = parameters(programId);
        parameters.put("name", data.getName());
        parameters.put("duration", String.valueOf(data.getDuration()));
        parameters.put("type", String.valueOf(data.getProgramType()));
        parameters.put("transmission", String.valueOf(data.getTransmissionType()));
        parameters.put("premiere", data.getPremiereDate());
        parameters.put("producer", data.getProgramProducer());
        send("stream/program", parameters);
    }

    public void programEvent(String programId, Integer offset, EventType eventType, EventProgramData data) {
        Map<String, String> parameters = parameters(programId);
        parameters.put("offset", String.valueOf(offset));
        parameters.put("event", eventType.name());
        parameters.put("autoplay", String.valueOf(data.getAutoPlay()));
        parameters.put("resolution", data.getResolution());
        parameters.put("volume", String.valueOf(data.getVolume()));
        send("stream/event", parameters);
    }

    private Map<String, String> parameters(String programId) {
        Map<String, String> parameters = new LinkedHashMap<>();
        parameters.put("id", identifier);
        parameters.put("player", playerId);
        parameters.put("program", programId);
        return parameters;
    }

    private void send(String path, Map<String, String> parameters) {
        Context target = context != null ? context : GemiusSdk.getApplicationContext();
        if (target != null) {
            HitSender.send(target, host, path, parameters);
        }
    }
}
