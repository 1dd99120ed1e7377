/*
 * Uploads local files to an Alibaba Cloud OSS bucket. Each instance reads the bucket and access
 * key pair from string resources when it is built. It takes its endpoint from the static endpoint
 * when that is non-null, otherwise from the resource, so a change to endpoint reaches only
 * instances built after it. getFileName makes a fresh object key, and ossPutFile uploads a local
 * path under that key asynchronously, reporting through the caller's callback.
 */
package com.jaldavan.main.manager;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jaldavan.main.R;

import java.util.UUID;

/**
 * Uploads files to the object store named by the oss_* settings.
 */
public class OssManager {
    /**
     * Replaces the oss_endpoint setting while set.
     */
    public static String endpoint;

    private final OSS oss;
    private final String bucket;

    private OssManager(Context context) {
        // The client and resources use the application context, so an instance does not hold the
        // caller's activity.
        Context app = context.getApplicationContext();
        bucket = app.getString(R.string.oss_bucket);
        oss = new OSSClient(app, endpoint != null ? endpoint : app.getString(R.string.oss_endpoint),
                new OSSPlainTextAKSKCredentialProvider(app.getString(R.string.oss_access_key_id),
                        app.getString(R.string.oss_access_key_secret)));
    }

    public static OssManager newInstance(Context context) {
        return new OssManager(context);
    }

    public String getFileName() {
        // Gives images/, then the UUID's 32 hex digits with the dashes removed, then .png,
        // whatever kind of file is later uploaded under it.
        return "images/" + UUID.randomUUID().toString().replace("-", "") + ".png";
    }

    public void ossPutFile(String fileName, String path, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        oss.asyncPutObject(new PutObjectRequest(bucket, fileName, path), callback);
    }
}
