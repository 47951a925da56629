package dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.BottomRepeatBinding;

/**
 * Bottom sheet with the seven repeat days; its owner wires every view through binding.
 */
public class RepeatDialog extends BottomSheetDialog {
    public BottomRepeatBinding binding;

    public RepeatDialog(Context context) {
        super(context);
        // Inflated from the passed context, so the views take that context's theme rather than the
        // sheet's.
        binding = BottomRepeatBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }
}
