package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import app.ui.binding.DialogPermissionBinding;

/**
 * Offers the settings page for a permission the user keeps refusing; the caller sets the text and
 * both buttons.
 */
public class PermissionDialog extends Dialog {
    public DialogPermissionBinding binding;

    public PermissionDialog(Context context, boolean cancelable) {
        super(context);
        binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // When cancelable is false, back and outside taps do not close the dialog, so one of the
        // caller's buttons has to.
        setCancelable(cancelable);
    }
}
