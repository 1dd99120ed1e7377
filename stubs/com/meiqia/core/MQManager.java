/* Stand-in for the Meiqia SDK's MQManager (customer service, not served): keeps the client info
 * the app sends, in memory. */
package com.meiqia.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class MQManager {
    private static final MQManager INSTANCE = new MQManager();

    private final Map<String, String> clientInfo = new HashMap<>();

    public interface OnClientInfoCallback {
        void onSuccess();
    }

    private MQManager() {
    }

    public static MQManager getInstance(Context context) {
        return INSTANCE;
    }

    public void updateClientInfo(Map<String, String> info, OnClientInfoCallback callback) {
        if (info != null) {
            clientInfo.putAll(info);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
