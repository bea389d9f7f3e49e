package com.elvatro.shop.http;

import java.io.Serializable;

/**
 * The envelope of the older api answers: code 200 is success, 401 a login that has to be renewed;
 * msg is the server's text and data the payload.
 */
public class LzyResponse<T> implements Serializable {
    public int code;
    public String msg;
    public T data;
}
