// Stand-in for the GenerationInfo of the com.jalvibex bug-report SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.data;

import com.jalvibex.library.serverapi.data.CreateIssueResponse;

import org.json.JSONException;
import org.json.JSONObject;

/** One stored report ("generation") and how far its sending got. */
public class GenerationInfo {
    /** The steps of sending a stored report, in order. */
    public enum State {
        SaveData, FormBundle, CreateIssue, UploadBundle, Cleanup, Complete;

        /** The issue is created and its bundle uploaded (or given up): only cleanup is left. */
        public static boolean isSendingFinished(State state) {
            return state == Cleanup || state == Complete;
        }
    }

    public final int Generation;
    public final StorageType StorageType_2;
    public volatile State BundleState;
    public CreateIssueResponse CreateIssueResponse_2;
    /** True: a failed bundle upload is only logged and the generation goes on to cleanup; false: it stays for a retry. */
    public boolean NotifyServerOnBundleUploadError;

    public GenerationInfo(int generation, StorageType storageType, State bundleState) {
        this.Generation = generation;
        this.StorageType_2 = storageType;
        this.BundleState = bundleState;
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("generation", Generation);
            json.putOpt("storage_type", StorageType_2 == null ? null : StorageType_2.toString());
            json.putOpt("state", BundleState == null ? null : BundleState.toString());
            json.putOpt("endpoint", CreateIssueResponse_2 == null || CreateIssueResponse_2.result == null ? null : CreateIssueResponse_2.result.endpoint);
            json.put("notify_server_on_bundle_upload_error", NotifyServerOnBundleUploadError);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
