/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.widget.dialog;

/** Holds the confirm dialog's listener; DialogUtil shows the dialog. */
public final class ConfirmDialog {
    private ConfirmDialog() {
    }

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
