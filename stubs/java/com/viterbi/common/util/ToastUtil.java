/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.util;

import com.viterbi.common.utils.ToastUtils;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String text) {
        ToastUtils.show(text);
    }
}
