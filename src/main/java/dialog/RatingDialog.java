/*
 * Builds the dialog from its binding and wires both buttons in the constructor, so no setup call
 * is needed before show(); the store lookup uses the running app's own package name.
 */
package dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import app.ui.binding.DialogRatingAppBinding;

/**
 * Asks for a rating. Rate us opens the app's store page; Not now closes.
 */
public class RatingDialog extends Dialog {
    public DialogRatingAppBinding binding;

    public RatingDialog(Context context) {
        super(context);
        binding = DialogRatingAppBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.btnRateUs.setOnClickListener(v -> {
            dismiss();
            openStorePage(context);
        });
        binding.btnNotNow.setOnClickListener(v -> dismiss());
    }

    private static void openStorePage(Context context) {
        String packageName = context.getPackageName();
        try {
            // The market: scheme opens the listing in an installed store app; when nothing can
            // handle it, startActivity throws ActivityNotFoundException and the web address below
            // is tried instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
