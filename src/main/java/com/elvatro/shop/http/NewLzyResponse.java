package com.elvatro.shop.http;

import java.io.Serializable;

/**
 * The envelope of the gateway answers: like LzyResponse, with the text in "message".
 */
public class NewLzyResponse<T> implements Serializable {
    public int code;
    public String message;
    public T data;
}
