/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The privacy consent dialog: a message and four buttons. Agreeing or declining closes it; the two
 * document buttons leave it open.
 */
public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        this.callback = callback;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(getContext());
        message.setText("欢迎使用！请阅读并同意《用户协议》和《隐私政策》后开始使用。");
        layout.addView(message);
        addButton(layout, "同意", () -> {
            dismiss();
            callback.onYes();
        });
        addButton(layout, "暂不使用", () -> {
            dismiss();
            callback.onNo();
        });
        addButton(layout, "用户协议", callback::onXieyi);
        addButton(layout, "隐私政策", callback::onYinsi);
        setContentView(layout);
    }

    private void addButton(LinearLayout layout, String word, Runnable action) {
        Button button = new Button(getContext());
        button.setText(word);
        button.setOnClickListener(v -> action.run());
        layout.addView(button);
    }

    public interface Callback {
        void onYes();

        void onNo();

        void onXieyi();

        void onYinsi();
    }
}
