/*
 * Bottom sheet that inflates the sound layout with its own inflater and exposes the binding,
 * leaving the caller to wire each view.
 */
package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.BottomSoundBinding;

public class SoundDialog extends BottomSheetDialog {
    public BottomSoundBinding binding;

    public SoundDialog(Context context) {
        super(context);
        binding = BottomSoundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
