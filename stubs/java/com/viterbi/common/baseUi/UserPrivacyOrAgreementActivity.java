/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the user agreement or the privacy policy ("type" = a PRIVACY name) with the company, app
 * name and document it was handed.
 */
public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        StringBuilder text = new StringBuilder(privacy ? "隐私政策" : "用户协议");
        text.append('\n').append(intent.getStringExtra("replayCompanyName"));
        text.append('\n').append(intent.getStringExtra("replayAppName"));
        if (privacy) {
            text.append('\n').append(intent.getStringExtra("app_privacy"));
            text.append('\n').append(intent.getStringExtra("channelType"));
        } else {
            text.append('\n').append(intent.getStringExtra("app_terms"));
        }
        TextView view = new TextView(this);
        view.setText(text);
        setContentView(view);
    }
}
