/*
 * Bottom sheet that inflates the snooze layout with its own inflater and exposes the binding,
 * leaving the caller to wire each view.
 */
package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.BottomSnoozeBinding;

public class SnoozeDialog extends BottomSheetDialog {
    public BottomSnoozeBinding binding;

    public SnoozeDialog(Context context) {
        super(context);
        binding = BottomSnoozeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
