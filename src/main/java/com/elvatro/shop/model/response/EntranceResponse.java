/*
 * Pairs one banner, an image with its jump link, with the list of Entrance items shown alongside
 * it; both parts are set and read as given.
 */
package com.elvatro.shop.model.response;

import java.io.Serializable;
import java.util.List;
import com.elvatro.shop.model.Entrance;

public class EntranceResponse implements Serializable {
    private BannerBean banner;
    /**
     * Null when never set, not an empty list.
     */
    private List<Entrance> entrance;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    public List<Entrance> getEntrance() {
        return entrance;
    }

    public void setEntrance(List<Entrance> entrance) {
        this.entrance = entrance;
    }

    /**
     * Nested so the banner's image and link travel with the response; its fields stay null until
     * set.
     */
    public static class BannerBean implements Serializable {
        private String img_url;
        private String jump_url;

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
}
