// Stands in for Qiyu's ConsultSource (com.qiyukf.unicorn.api), not served: where a chat starts.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;
    /** The staff group the chat is routed to (0: any). */
    public long groupId;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
