/*
 * Unchecked wrapper exception; its cause carries all the failure detail.
 */
package com.elvatro.core.execption.ex;

/**
 * Instrumentation出错时抛出的异常
 */
public class InstrumentationException extends RuntimeException {

    public InstrumentationException(Throwable cause) {
        super(cause);
    }
}
