/*
 * Unchecked exception that only wraps a cause, adding no state.
 */
package com.elvatro.core.execption.ex;

/**
 * ActivityThread出错时抛出的异常
 */
public class ActivityThreadException extends RuntimeException {

    public ActivityThreadException(Throwable cause) {
        super(cause);
    }
}
