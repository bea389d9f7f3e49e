/*
 * Describes one area of content: a template code, the Entrance items that fill it, and an image
 * with its jump link, each held as given with plain accessors.
 */
package com.elvatro.shop.model.response;

import com.elvatro.shop.model.Entrance;
import java.io.Serializable;
import java.util.List;

public class AreaResponse implements Serializable {
    private String templet_code;
    /**
     * Null when never set; the getter returns the stored list itself, so changes made through it
     * show here.
     */
    private List<Entrance> templet_list;
    private String img_url;
    private String jump_url;

    public String getTemplet_code() {
        return templet_code;
    }

    public void setTemplet_code(String templet_code) {
        this.templet_code = templet_code;
    }

    public List<Entrance> getTemplet_list() {
        return templet_list;
    }

    public void setTemplet_list(List<Entrance> templet_list) {
        this.templet_list = templet_list;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }
}
