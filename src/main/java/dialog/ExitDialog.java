package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import app.ui.binding.DialogExitAppBinding;

/**
 * Asks before leaving the app. Both buttons only report to the listener, which decides whether to
 * dismiss or quit.
 */
public class ExitDialog extends Dialog {
    public DialogExitAppBinding binding;
    private ExitDialogListener listener;

    public ExitDialog(Context context, boolean cancelable) {
        super(context);
        binding = DialogExitAppBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        // setListener must be called before either button is tapped. The lambdas read the field at
        // click time, so a later setListener replaces the earlier listener.
        binding.btnQuitApp.setOnClickListener(v -> listener.onConfirm());
        binding.btnCancelQuitApp.setOnClickListener(v -> listener.cancel());
    }

    public void setListener(ExitDialogListener listener) {
        this.listener = listener;
    }
}
