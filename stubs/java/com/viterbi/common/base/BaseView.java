/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.base;

public interface BaseView extends IView {
}
