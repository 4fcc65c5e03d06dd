/* Stand-in for the maker's ad SDK (com.viterbi.basecore), which no registry serves: shows no ads, only the members OneChat calls. */
package com.viterbi.basecore;

public enum AdPosition {
    TWO_MAIN
}
