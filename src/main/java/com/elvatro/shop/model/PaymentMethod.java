/*
 * Describes one payment option as a serializable bean: a name, three int fields and an optional
 * nested tip whose five strings hold content, an icon and three colour values. The tip reference
 * starts null, so code that shows it must check before reading its fields.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class PaymentMethod implements Serializable {
    private String name;
    /**
     * Plain ints with no range check; enable, selected and type all read 0 until set, and nothing
     * here limits them to 0 or 1.
     */
    private int enable;
    private int selected;
    private int type;
    private TipBean tip;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TipBean getTip() {
        return tip;
    }

    public void setTip(TipBean tip) {
        this.tip = tip;
    }

    /**
     * Static nested class, so a tip can be built and serialized without an enclosing
     * PaymentMethod; all five fields are unvalidated strings.
     */
    public static class TipBean implements Serializable {
        private String content;
        private String icon;
        private String border_color;
        private String bg_color;
        private String text_color;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBorder_color() {
            return border_color;
        }

        public void setBorder_color(String border_color) {
            this.border_color = border_color;
        }

        public String getBg_color() {
            return bg_color;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public String getText_color() {
            return text_color;
        }

        public void setText_color(String text_color) {
            this.text_color = text_color;
        }
    }
}
