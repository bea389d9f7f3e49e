/*
 * Models category filter data as four lists of groups (brand categories, filters, business types
 * and menu entries) plus one banner block. Items in each group carry a string id, name and
 * is_check flag that have getters only, so the class never assigns them. The four group item types
 * add a boolean is_check_clone with a setter, and ShowMenuBean alone lets is_check itself change.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

public class CateFilterEntity implements Serializable {
    /**
     * Brand category groups; each group has a name, a type, an is_lock string and a list of
     * ListBeanXXX items.
     */
    private List<BrandCateBean> brand_cate;
    /**
     * Filter groups identified by spec_id, each with ListBeanXXXX items.
     */
    private List<FilterListBean> filter_list;
    /**
     * A single banner block rather than a list; its items are Show_bannerBean.ListBean.
     */
    private Show_bannerBean show_banner;
    /**
     * Business type groups, each a name with ListBeanXX items.
     */
    private List<BusinessTypeBean> business_type;
    /**
     * Menu entries that carry their own is_check flag, which, unlike the other group fields, can
     * be changed through setIs_check.
     */
    private List<ShowMenuBean> show_menu;

    public List<BrandCateBean> getBrand_cate() {
        return brand_cate;
    }

    public void setBrand_cate(List<BrandCateBean> brand_cate) {
        this.brand_cate = brand_cate;
    }

    public List<FilterListBean> getFilter_list() {
        return filter_list;
    }

    public void setFilter_list(List<FilterListBean> filter_list) {
        this.filter_list = filter_list;
    }

    public Show_bannerBean getShow_banner() {
        return show_banner;
    }

    public void setShow_banner(Show_bannerBean show_banner) {
        this.show_banner = show_banner;
    }

    public List<BusinessTypeBean> getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(List<BusinessTypeBean> business_type) {
        this.business_type = business_type;
    }

    public List<ShowMenuBean> getShow_menu() {
        return show_menu;
    }

    public void setShow_menu(List<ShowMenuBean> show_menu) {
        this.show_menu = show_menu;
    }

    /**
     * Holds only an item list. Its ListBean items have no is_check_clone field, so they keep just
     * the string flag.
     */
    public static class Show_bannerBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    
        /**
         * Read-only item: with no setters, id, name and is_check keep the values the instance was
         * filled with.
         */
        public static class ListBean implements Serializable {
            private String id;

            public String getId() {
                return id;
            }

            private String name;

            public String getName() {
                return name;
            }

            private String is_check;

            public String getIs_check() {
                return is_check;
            }
        }
    }

    public static class BrandCateBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        private String type;

        public String getType() {
            return type;
        }

        private String is_lock;

        public String getIs_lock() {
            return is_lock;
        }

        private List<ListBeanXXX> list;

        public List<ListBeanXXX> getList() {
            return list;
        }

        /**
         * Item of a brand category group. The string is_check is read-only, while is_check_clone
         * is a separate boolean that can be toggled.
         */
        public static class ListBeanXXX implements Serializable {
            private String id;

            public String getId() {
                return id;
            }

            private String name;

            public String getName() {
                return name;
            }

            private String is_check;

            public String getIs_check() {
                return is_check;
            }

            /**
             * Starts false on any new instance, since a boolean field defaults to false. Nothing
             * here copies is_check into it, so a caller must keep the two in step itself.
             */
            private boolean is_check_clone;

            public boolean getIs_check_clone() {
                return is_check_clone;
            }

            public void setIs_check_clone(boolean is_check_clone) {
                this.is_check_clone = is_check_clone;
            }
        }
    }

    /**
     * Filter group identified by spec_id alongside its name and type.
     */
    public static class FilterListBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        private String type;

        public String getType() {
            return type;
        }

        private String spec_id;

        public String getSpec_id() {
            return spec_id;
        }

        private List<ListBeanXXXX> list;

        public List<ListBeanXXXX> getList() {
            return list;
        }

        /**
         * Same shape as ListBeanXXX: read-only id, name and is_check, plus a settable
         * is_check_clone boolean.
         */
        public static class ListBeanXXXX implements Serializable {
            private String id;

            public String getId() {
                return id;
            }

            private String name;

            public String getName() {
                return name;
            }

            private String is_check;

            public String getIs_check() {
                return is_check;
            }

            private boolean is_check_clone;

            public boolean getIs_check_clone() {
                return is_check_clone;
            }

            public void setIs_check_clone(boolean is_check_clone) {
                this.is_check_clone = is_check_clone;
            }
        }
    }

    /**
     * Business type group with only a name and its items, without type or is_lock.
     */
    public static class BusinessTypeBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        private List<ListBeanXX> list;

        public List<ListBeanXX> getList() {
            return list;
        }

        /**
         * Same item shape as the brand and filter items, with a settable is_check_clone.
         */
        public static class ListBeanXX implements Serializable {
            private String id;

            public String getId() {
                return id;
            }

            private String name;

            public String getName() {
                return name;
            }

            private String is_check;

            public String getIs_check() {
                return is_check;
            }

            private boolean is_check_clone;

            public boolean getIs_check_clone() {
                return is_check_clone;
            }

            public void setIs_check_clone(boolean is_check_clone) {
                this.is_check_clone = is_check_clone;
            }
        }
    }

    /**
     * Menu entry with the most fields here: id, name, type, spec_id, is_lock, show_style_type and
     * is_check, plus nested ListBeanX items.
     */
    public static class ShowMenuBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }

        private String name;

        public String getName() {
            return name;
        }

        private String type;

        public String getType() {
            return type;
        }

        private String spec_id;

        public String getSpec_id() {
            return spec_id;
        }

        private String is_lock;

        public String getIs_lock() {
            return is_lock;
        }

        private String show_style_type;

        public String getShow_style_type() {
            return show_style_type;
        }

        private String is_check;

        public String getIs_check() {
            return is_check;
        }

        /**
         * The only setter for is_check in this class; the nested items and the other groups expose
         * that flag read-only.
         */
        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }

        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * Item of a menu entry, with the same read-only fields and settable is_check_clone as the
         * other item types.
         */
        public static class ListBeanX implements Serializable {
            private String id;

            public String getId() {
                return id;
            }

            private String name;

            public String getName() {
                return name;
            }

            private String is_check;

            public String getIs_check() {
                return is_check;
            }

            private boolean is_check_clone;

            public boolean getIs_check_clone() {
                return is_check_clone;
            }

            public void setIs_check_clone(boolean is_check_clone) {
                this.is_check_clone = is_check_clone;
            }
        }
    }
}
