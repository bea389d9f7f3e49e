/*
 * Holds one trace entry of three strings: an id, a time and a message. TransportInfo.getDatalist
 * copies only the time and message into its rows.
 */
package com.elvatro.shop.model;

public class TransportItem {

    private String id;
    private String trace_time;
    private String trace_message;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrace_time() {
        return trace_time;
    }

    public void setTrace_time(String trace_time) {
        this.trace_time = trace_time;
    }

    public String getTrace_message() {
        return trace_message;
    }

    public void setTrace_message(String trace_message) {
        this.trace_message = trace_message;
    }
}
