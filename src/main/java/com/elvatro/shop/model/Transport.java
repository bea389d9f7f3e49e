/*
 * One status text with its ordered list of TransportItem traces. TransportInfo.getDatalist reads
 * both fields and expects trace_data to be non-null.
 */
package com.elvatro.shop.model;

import java.util.List;

public class Transport {
    private String status_desc;
    private List<TransportItem> trace_data;

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public List<TransportItem> getTrace_data() {
        return trace_data;
    }

    public void setTrace_data(List<TransportItem> trace_data) {
        this.trace_data = trace_data;
    }

}
