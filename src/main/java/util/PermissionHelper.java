/*
 * Reports whether permissions are already granted without requesting them; each check branches on
 * Build.VERSION.SDK_INT against Android 13 (TIRAMISU) because the permission involved differs by
 * release.
 */
package util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionHelper {
    /**
     * Below Android 13 notifications need no runtime permission.
     */
    public static boolean hasNotificationPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        // Only PERMISSION_GRANTED counts; a denied or never-requested permission gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Read access to the device's audio: READ_MEDIA_AUDIO from Android 13, READ_EXTERNAL_STORAGE before.
     */
    public static boolean hasStoragePermission(Context context) {
        // For example, a device on API 32 checks READ_EXTERNAL_STORAGE and one on API 33 checks
        // READ_MEDIA_AUDIO.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
