/*
 * Holds search suggestions: a text and a list of ItemsBean entries, each of which may link to
 * further ItemsBean entries, so the data forms a tree of nested items.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class SearchEntity implements Serializable {
    private List<ItemsBean> items;
    private String text;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** One suggestion: a category, brand or SKU, with the items linked to it. */
    public static class ItemsBean implements Serializable {
        private String itemId;
        private String itemType;
        private String itemName;
        private String itemCode;
        /**
         * Same type as the enclosing bean, so links nest to any depth; there is no setter, and the
         * getter returns null when the field was never filled.
         */
        private List<ItemsBean> linkItems;

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemCode() {
            return itemCode;
        }

        public List<ItemsBean> getLinkItems() {
            return linkItems;
        }
    }
}
