package dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.DialogBottomTimerEndBinding;

/**
 * Bottom sheet for the sound played when the timer ends. TimerFragment wires its views.
 */
public class TimerSoundDialog extends BottomSheetDialog {
    public DialogBottomTimerEndBinding binding;

    public TimerSoundDialog(Context context) {
        super(context);
        // Uses the sheet's own inflater, so the views take the dialog's theme.
        binding = DialogBottomTimerEndBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
