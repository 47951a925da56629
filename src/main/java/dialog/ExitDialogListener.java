package dialog;

/**
 * Answers of the exit dialog: onConfirm for the quit button, cancel for the stay button.
 */
public interface ExitDialogListener {
    /**
     * Called for the quit button only. The dialog stays open until the listener closes it.
     */
    void onConfirm();

    void cancel();
}
