/*
 * RuntimeException holding one cause, so it can be thrown unchecked.
 */
package com.elvatro.core.execption.ex;

/**
 * 主Looper循环中出错抛出的异常
 */
public class MainLoopException extends RuntimeException {

    public MainLoopException(Throwable cause) {
        super(cause);
    }
}
