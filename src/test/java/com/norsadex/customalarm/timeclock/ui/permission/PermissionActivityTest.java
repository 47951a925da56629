/*
 * Checks the permission screen in Robolectric. A helper refuses storage by tapping the switch,
 * checking that READ_MEDIA_AUDIO was requested under code 120, and feeding back a denial. Each
 * denial raises the "STORAGE" count in Prefs. The first denial shows no dialog, and the second
 * shows one whose agree button opens the app-details settings page. A separate test checks that
 * the continue label opens HomeActivity and finishes.
 */
package com.norsadex.customalarm.timeclock.ui.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.norsadex.customalarm.timeclock.R;
import com.norsadex.customalarm.timeclock.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    /**
     * Robolectric records the request instead of asking anyone. The result is therefore delivered
     * by calling onRequestPermissionsResult directly with the same code and a single
     * PERMISSION_DENIED.
     */
    private static void refuseStorage(PermissionActivity activity) {
        activity.binding.storageSwitch.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(120, request.requestCode);
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(120, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
    }

    /**
     * Each refusal without a rationale counts once; from the second on, the dialog offers the
     * app's settings page.
     */
    @Test
    public void storageRefusalsAreCountedAndTheSecondOffersSettings() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        refuseStorage(activity);
        // The count is read with a default of 0, so 1 here means exactly one denial was stored.
        assertEquals(1, Prefs.getInt(activity, "STORAGE", 0));
        assertNull(ShadowDialog.getLatestDialog());
        // After a denial the switch must fall back to off.
        assertFalse(activity.binding.storageSwitch.isChecked());

        refuseStorage(activity);
        assertEquals(2, Prefs.getInt(activity, "STORAGE", 0));
        // Only from the second denial on is a dialog shown, with the storage text in its content
        // view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.content_dialog_per_storage),
                ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());

        // Agree must both close the dialog and start an intent with the app-details settings
        // action.
        dialog.findViewById(R.id.tvAgree).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void continueOpensHome() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();

        activity.binding.continueText.performClick();

        // Continue is checked on a fresh activity, so it opens home whatever the permission state.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
