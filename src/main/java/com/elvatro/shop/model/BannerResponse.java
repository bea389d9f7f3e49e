/*
 * Wraps a list of Banner entries together with a channel id string. The list is not created here,
 * so it stays null until a setter fills it.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class BannerResponse implements Serializable {
    private List<Banner> list;
    private String channel_id;

    public List<Banner> getList() {
        return list;
    }

    public void setList(List<Banner> list) {
        this.list = list;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }
}
