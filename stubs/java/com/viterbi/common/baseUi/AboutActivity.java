/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The about screen: the app's name. */
public class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText("关于我们\n" + getApplicationInfo().loadLabel(getPackageManager()));
        setContentView(view);
    }
}
