/*
 * Pairs an id with msg_count, both Strings, so a count such as "5" must be parsed before numeric
 * use.
 */
package com.elvatro.shop.model;

public class MsgDetail {

    private String id;
    private String msg_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(String msg_count) {
        this.msg_count = msg_count;
    }

}
