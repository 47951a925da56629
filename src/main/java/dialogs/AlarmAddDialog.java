package dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.AddAlarmDialogBinding;

/**
 * Bottom sheet for adding or editing one alarm; its owner wires every view through binding.
 */
public class AlarmAddDialog extends BottomSheetDialog {
    public AddAlarmDialogBinding binding;

    public AlarmAddDialog(Context context) {
        super(context);
        // Inflated from the passed context, so the views take that context's theme rather than the
        // sheet's.
        binding = AddAlarmDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }
}
