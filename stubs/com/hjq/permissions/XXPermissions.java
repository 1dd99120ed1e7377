/* Stand-in for XXPermissions (com.hjq.permissions, not served): checks runtime permissions with
 * ContextCompat and asks for the missing ones through the activity's result registry, which calls
 * Activity.requestPermissions. constantRequest asks again until granted or permanently denied. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private boolean constant;

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static boolean isHasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public XXPermissions constantRequest() {
        constant = true;
        return this;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermission callback) {
        ask(callback, Collections.emptyMap());
    }

    private void ask(OnPermission callback, Map<String, Boolean> answered) {
        List<String> missing = denied(answered);
        // Unlike XXPermissions, which asks through a fragment it adds to any activity, an activity
        // that is not a ComponentActivity is never prompted here and just gets its current state
        // reported.
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            finish(callback, answered);
            return;
        }
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get(0).unregister();
                    List<String> stillDenied = denied(result);
                    if (constant && !stillDenied.isEmpty() && !permanentlyDenied(stillDenied)) {
                        ask(callback, result);
                    } else {
                        finish(callback, result);
                    }
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }

    private void finish(OnPermission callback, Map<String, Boolean> answered) {
        List<String> denied = denied(answered);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.noPermission(denied, permanentlyDenied(denied));
        }
    }

    private List<String> denied(Map<String, Boolean> answered) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!Boolean.TRUE.equals(answered.get(permission)) && !isHasPermission(activity, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private boolean permanentlyDenied(List<String> denied) {
        for (String permission : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
