/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only its binding mapper. */
package com.viterbi.common;

/** This module's binding mapper: like the middle library's stand-in, it has no layouts and knows none. */
public class DataBinderMapperImpl extends com.library.middle.DataBinderMapperImpl {
}
