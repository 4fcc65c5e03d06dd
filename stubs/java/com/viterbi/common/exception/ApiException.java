/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only the members OneChat calls. */
package com.viterbi.common.exception;

/** A failed request. */
public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    /** Wraps any failure; an ApiException is passed through. */
    public static ApiException of(Throwable e) {
        return e instanceof ApiException ? (ApiException) e : new ApiException(String.valueOf(e.getMessage()), e);
    }
}
