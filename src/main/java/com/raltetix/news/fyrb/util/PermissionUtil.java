package com.raltetix.news.fyrb.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the startup permissions: the callback runs at once when all are granted; otherwise all
 * are asked for, and the answer comes to the activity's onRequestPermissionsResult.
 */
public class PermissionUtil {
    public static final String PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    public interface PermissionCallback {
        void onGranted();
    }

    public static void request(Activity activity, int requestCode, PermissionCallback callback, String... permissions) {
        for (String permission : permissions) {
            // One missing permission is enough to ask for the whole list again, granted ones
            // included.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return;
            }
        }
        // Runs only when every permission is granted or the list is empty.
        callback.onGranted();
    }
}
