package com.elvatro.core.net;

/**
 * The envelope every service answer is read into; each server's response class says which of its
 * fields carry the code, the message and the data.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}
