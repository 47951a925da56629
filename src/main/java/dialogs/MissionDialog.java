/*
 * Bottom sheet that inflates the mission layout with its own inflater and exposes the binding,
 * leaving the caller to wire each view.
 */
package dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.AlarmMissionDialogBinding;

public class MissionDialog extends BottomSheetDialog {
    public AlarmMissionDialogBinding binding;

    public MissionDialog(Context context) {
        super(context);
        binding = AlarmMissionDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
