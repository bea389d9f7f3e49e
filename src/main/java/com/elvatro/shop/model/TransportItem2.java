/*
 * Flat row built by TransportInfo.getDatalist. The status string holds the group's text on the
 * group's first trace and an empty string on later ones, and the trace time and message are copied
 * unchanged.
 */
package com.elvatro.shop.model;

public class TransportItem2 {

    private String status_desc;
    private String trace_time;
    private String trace_message;

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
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
