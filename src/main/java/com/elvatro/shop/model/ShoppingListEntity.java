/*
 * Holds a nested tree of plain data objects with getter and setter pairs and no logic. The top
 * level has a select-all flag, a list of goods groups and a totals object. Each group has optional
 * promotion display data and its own item list. Each item has stock and promotion numbers, a coin
 * block, a product block with package prices, and three lists of flag and promotion entries.
 * Nothing is computed or checked, so each getter returns exactly what its setter last stored, and
 * unset fields keep Java defaults (null, 0 or false).
 */
package com.elvatro.shop.model;

import java.util.List;

public class ShoppingListEntity {

    /**
     * Kept as an int, not a boolean, so any number is accepted. Nothing in this class links it to
     * the per-item selected values inside goods_data, so changing one never updates the other.
     */
    private int selected_all;
    /**
     * Null until setGoods_data runs, so callers that iterate it need a null check. An empty list
     * simply means there are no groups.
     */
    private List<GoodsDataBean> goods_data;
    /**
     * Totals are a separate object and are not derived from goods_data. Changing items, quantities
     * or their selected flags leaves these values as they were.
     */
    private TotalGoodsBean total_goods;

    /**
     * Returns the stored list itself, not a copy, so adding or removing groups through the result
     * changes this entity.
     */
    public List<GoodsDataBean> getGoods_data() {
        return goods_data;
    }

    /**
     * Stores the caller's list as given, including null. Later edits the caller makes to that list
     * show through getGoods_data.
     */
    public void setGoods_data(List<GoodsDataBean> goods_data) {
        this.goods_data = goods_data;
    }

    public TotalGoodsBean getTotal_goods() {
        return total_goods;
    }

    public void setTotal_goods(TotalGoodsBean total_goods) {
        this.total_goods = total_goods;
    }

    public int getSelected_all() {
        return selected_all;
    }

    public void setSelected_all(int selected_all) {
        this.selected_all = selected_all;
    }

    /**
     * One group of items sharing a group_type and an optional group_promotion. The promotion
     * object stays null when none was set, so reads through it need a null check.
     */
    public static class GoodsDataBean {

        private GroupPromotionBean group_promotion;
        /**
         * A free-form String with no fixed set of values here, so comparisons against it need
         * equals rather than ==.
         */
        private String group_type;
        /**
         * Null until set. Each entry is one line item with its own selection, stock and promotion
         * data.
         */
        private List<GoodsListBean> goods_list;

        public String getGroup_type() {
            return group_type;
        }

        public void setGroup_type(String group_type) {
            this.group_type = group_type;
        }

        public GroupPromotionBean getGroup_promotion() {
            return group_promotion;
        }

        public void setGroup_promotion(GroupPromotionBean group_promotion) {
            this.group_promotion = group_promotion;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        /**
         * Display data for a group-level promotion: three strings plus an optional ext_button that
         * may be null.
         */
        public static class GroupPromotionBean {

            private String tags_pic;
            private String tips_word;
            private String tips_tag;
            private ExtButtonBean ext_button;

            public String getTips_tag() {
                return tips_tag;
            }

            public void setTips_tag(String tips_tag) {
                this.tips_tag = tips_tag;
            }

            public String getTags_pic() {
                return tags_pic;
            }

            public void setTags_pic(String tags_pic) {
                this.tags_pic = tags_pic;
            }

            public String getTips_word() {
                return tips_word;
            }

            public void setTips_word(String tips_word) {
                this.tips_word = tips_word;
            }

            public ExtButtonBean getExt_button() {
                return ext_button;
            }

            public void setExt_button(ExtButtonBean ext_button) {
                this.ext_button = ext_button;
            }

            /**
             * Three independent strings for a button's label, target and target kind. Nothing here
             * checks that target_type and target agree.
             */
            public static class ExtButtonBean {

                private String word;
                private String target;
                private String target_type;

                public String getWord() {
                    return word;
                }

                public void setWord(String word) {
                    this.word = word;
                }

                public String getTarget() {
                    return target;
                }

                public void setTarget(String target) {
                    this.target = target;
                }

                public String getTarget_type() {
                    return target_type;
                }

                public void setTarget_type(String target_type) {
                    this.target_type = target_type;
                }
            }
        }

        /**
         * One line item. Ids, price, line_price and timestamps are strings, while stock values and
         * flags are ints. Any price arithmetic must therefore parse the strings first, for example
         * new BigDecimal(getPrice()).
         */
        public static class GoodsListBean {

            private String goods_id;
            private String brand_id;
            /**
             * Stored as text. A null or non-numeric value is accepted by the setter and only fails
             * later, when a caller parses it.
             */
            private String price;
            /**
             * The only long field in the item, so quantities above Integer.MAX_VALUE (2147483647)
             * fit. Multiplying it by a parsed price still needs a wide type such as BigDecimal.
             */
            private long buy_num;
            /**
             * An int flag, not a boolean. The class accepts any value, so the code reading it
             * decides which numbers count as selected.
             */
            private int selected;
            /**
             * stock, stock_qty, stock_status, pre_stock and pre_stock_qty are independent ints.
             * None is derived from or checked against another, so updating one leaves the rest
             * unchanged.
             */
            private int stock;
            private int stock_qty;
            private int stock_status;
            private int pre_stock;
            private int pre_stock_qty;
            /**
             * An int here, while GoodsBean has a field with the same name typed as String. The two
             * are separate values with no link in this code.
             */
            private int can_pre_sell;
            private int point;
            /**
             * Kept apart from gold_coin. Setting this flag does not create or clear the coin
             * object, and setting the coin does not change the flag.
             */
            private int has_gold_promotion;
            /**
             * An int here, but PromotionInfoBean and FlagInfoBean hold promotion_id as a String.
             * Matching this against those lists needs a conversion: for example,
             * String.valueOf(12) equals "12", while comparing 12 with "12" directly does not
             * match.
             */
            private int promotion_id;
            /**
             * The same int-versus-String split applies when this is matched against
             * SharePromotionInfoBean.promotion_id.
             */
            private int share_promotion_id;
            /**
             * Timestamps stay raw strings, with no parsing or format check, in both created_at and
             * updated_at.
             */
            private String created_at;
            private String updated_at;
            private GoldCoinBean gold_coin;
            /**
             * Separate from price and from GoodsBean.line_price. None of the three is computed
             * from another here.
             */
            private String line_price;
            private String display_group;
            private String stock_word;
            private String status_word;
            /**
             * Nested product record that is null until set, so chained reads such as
             * getGoods().getSku() need a null check first.
             */
            private GoodsBean goods;
            /**
             * All three lists stay null until set, and their getters return the stored references.
             */
            private List<FlagInfoBean> flag_info;
            private List<PromotionInfoBean> promotion_info;
            private List<SharePromotionInfoBean> share_promotion_info;

            /**
             * Every accessor in this item stores or returns its field unchanged, so calls can
             * happen in any order with no side effects.
             */
            public String getLine_price() {
                return line_price;
            }

            public void setLine_price(String line_price) {
                this.line_price = line_price;
            }


            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }


            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns the long as stored, which is zero when it was never set.
             */
            public long getBuy_num() {
                return buy_num;
            }

            public void setBuy_num(long buy_num) {
                this.buy_num = buy_num;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getStock_qty() {
                return stock_qty;
            }

            public void setStock_qty(int stock_qty) {
                this.stock_qty = stock_qty;
            }

            public int getStock_status() {
                return stock_status;
            }

            public void setStock_status(int stock_status) {
                this.stock_status = stock_status;
            }

            public int getPre_stock() {
                return pre_stock;
            }

            public void setPre_stock(int pre_stock) {
                this.pre_stock = pre_stock;
            }

            public int getPre_stock_qty() {
                return pre_stock_qty;
            }

            public void setPre_stock_qty(int pre_stock_qty) {
                this.pre_stock_qty = pre_stock_qty;
            }

            public int getCan_pre_sell() {
                return can_pre_sell;
            }

            public void setCan_pre_sell(int can_pre_sell) {
                this.can_pre_sell = can_pre_sell;
            }


            public String getStock_word() {
                return stock_word;
            }

            public void setStock_word(String stock_word) {
                this.stock_word = stock_word;
            }

            public String getStatus_word() {
                return status_word;
            }

            public void setStatus_word(String status_word) {
                this.status_word = status_word;
            }

            public int getPoint() {
                return point;
            }

            public void setPoint(int point) {
                this.point = point;
            }

            public String getDisplay_group() {
                return display_group;
            }

            public void setDisplay_group(String display_group) {
                this.display_group = display_group;
            }

            public GoldCoinBean getGold_coin() {
                return gold_coin;
            }

            public void setGold_coin(GoldCoinBean gold_coin) {
                this.gold_coin = gold_coin;
            }

            public int getHas_gold_promotion() {
                return has_gold_promotion;
            }

            public void setHas_gold_promotion(int has_gold_promotion) {
                this.has_gold_promotion = has_gold_promotion;
            }


            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public int getPromotion_id() {
                return promotion_id;
            }

            public void setPromotion_id(int promotion_id) {
                this.promotion_id = promotion_id;
            }

            public int getShare_promotion_id() {
                return share_promotion_id;
            }

            public void setShare_promotion_id(int share_promotion_id) {
                this.share_promotion_id = share_promotion_id;
            }

            /**
             * Returns the stored list itself. Callers that edit its entries change this item in
             * place, with no copy involved.
             */
            public List<FlagInfoBean> getFlag_info() {
                return flag_info;
            }

            public void setFlag_info(List<FlagInfoBean> flag_info) {
                this.flag_info = flag_info;
            }

            /**
             * Same reference behaviour: toggling setCheck on an entry obtained here changes the
             * entry held by this item.
             */
            public List<PromotionInfoBean> getPromotion_info() {
                return promotion_info;
            }

            public void setPromotion_info(List<PromotionInfoBean> promotion_info) {
                this.promotion_info = promotion_info;
            }

            public List<SharePromotionInfoBean> getShare_promotion_info() {
                return share_promotion_info;
            }

            public void setShare_promotion_info(List<SharePromotionInfoBean> share_promotion_info) {
                this.share_promotion_info = share_promotion_info;
            }

            /**
             * Coin display data: two text amounts, an int hidden flag and an icon string.
             * is_hidden reads 0 when it was never set.
             */
            public static class GoldCoinBean {

                private String coin;
                /**
                 * coin and coin_qty are independent strings, and no code here relates one to the
                 * other.
                 */
                private String coin_qty;
                private int is_hidden;
                private String coin_icon;

                public String getCoin() {
                    return coin;
                }

                public void setCoin(String coin) {
                    this.coin = coin;
                }

                public String getCoin_qty() {
                    return coin_qty;
                }

                public void setCoin_qty(String coin_qty) {
                    this.coin_qty = coin_qty;
                }

                public int getIs_hidden() {
                    return is_hidden;
                }

                public void setIs_hidden(int is_hidden) {
                    this.is_hidden = is_hidden;
                }

                public String getCoin_icon() {
                    return coin_icon;
                }

                public void setCoin_icon(String coin_icon) {
                    this.coin_icon = coin_icon;
                }
            }

            /**
             * Product record nested in each line item. Almost every value is a String, including
             * numeric-looking ones such as min_order, sale_qty and online_price, so callers that
             * parse them must handle null and non-numeric text.
             */
            public static class GoodsBean {

                private String id;
                private String sku;
                private String i_name;
                private String i_enable;
                private String sku_code;
                /**
                 * Kept as text. Comparing it with GoodsListBean.buy_num (a long) needs
                 * Long.parseLong or similar, which throws NumberFormatException on non-numeric
                 * text and on null.
                 */
                private String min_order;
                private String sale_qty;
                private String online_price;
                private String i_picture;
                private String unit_name;
                private String sale_unit;
                private String line_price;
                private String goods_icon_banner;
                private String can_pre_sell;
                private String source;
                private String product_model;
                private String min_unit_name;
                private String brand_id;
                private String category_id;
                private String specification;
                private String goods_type;
                /**
                 * Typed as Object, so it holds whatever was assigned, such as a String, a Number
                 * or null. Callers must check its runtime type before casting.
                 */
                private Object storage_id;
                /**
                 * An int flag that is zero when never set. It is independent of package_price, so
                 * having entries in that list does not change this value.
                 */
                private int has_ladder_discount;
                private String flag_header_icon;
                /**
                 * A list of strings held by reference and null until set.
                 */
                private List<String> flag_icons;
                /**
                 * Package pricing options, null until set. Each entry has its own checked flag.
                 */
                private List<packagePriceBean> package_price;

                public String getFlag_header_icon() {
                    return flag_header_icon;
                }

                public void setFlag_header_icon(String flag_header_icon) {
                    this.flag_header_icon = flag_header_icon;
                }

                /**
                 * Returns goods_icon_banner. This class has no matching setter, so setter-based
                 * code cannot fill the field, and it reads null unless it is written some other
                 * way.
                 */
                public String getGoods_icon_banner() {
                    return goods_icon_banner;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getSku() {
                    return sku;
                }

                public void setSku(String sku) {
                    this.sku = sku;
                }

                public String getI_name() {
                    return i_name;
                }

                public void setI_name(String i_name) {
                    this.i_name = i_name;
                }

                public String getI_enable() {
                    return i_enable;
                }

                public void setI_enable(String i_enable) {
                    this.i_enable = i_enable;
                }

                public String getSku_code() {
                    return sku_code;
                }

                public void setSku_code(String sku_code) {
                    this.sku_code = sku_code;
                }

                public String getMin_order() {
                    return min_order;
                }

                public void setMin_order(String min_order) {
                    this.min_order = min_order;
                }

                public String getSale_qty() {
                    return sale_qty;
                }

                public void setSale_qty(String sale_qty) {
                    this.sale_qty = sale_qty;
                }

                public String getOnline_price() {
                    return online_price;
                }

                public void setOnline_price(String online_price) {
                    this.online_price = online_price;
                }

                public String getLine_price() {
                    return line_price;
                }

                public void setLine_price(String line_price) {
                    this.line_price = line_price;
                }

                public String getCan_pre_sell() {
                    return can_pre_sell;
                }

                public void setCan_pre_sell(String can_pre_sell) {
                    this.can_pre_sell = can_pre_sell;
                }

                public String getBrand_id() {
                    return brand_id;
                }

                public void setBrand_id(String brand_id) {
                    this.brand_id = brand_id;
                }

                public String getI_picture() {
                    return i_picture;
                }

                public void setI_picture(String i_picture) {
                    this.i_picture = i_picture;
                }

                public String getUnit_name() {
                    return unit_name;
                }

                public void setUnit_name(String unit_name) {
                    this.unit_name = unit_name;
                }

                public String getSale_unit() {
                    return sale_unit;
                }

                public void setSale_unit(String sale_unit) {
                    this.sale_unit = sale_unit;
                }

                public String getSource() {
                    return source;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public String getProduct_model() {
                    return product_model;
                }

                public void setProduct_model(String product_model) {
                    this.product_model = product_model;
                }

                public String getMin_unit_name() {
                    return min_unit_name;
                }

                public void setMin_unit_name(String min_unit_name) {
                    this.min_unit_name = min_unit_name;
                }

                public String getCategory_id() {
                    return category_id;
                }

                public void setCategory_id(String category_id) {
                    this.category_id = category_id;
                }

                public String getSpecification() {
                    return specification;
                }

                public void setSpecification(String specification) {
                    this.specification = specification;
                }

                public String getGoods_type() {
                    return goods_type;
                }

                public void setGoods_type(String goods_type) {
                    this.goods_type = goods_type;
                }

                /**
                 * Returns the raw Object with no cast or conversion.
                 */
                public Object getStorage_id() {
                    return storage_id;
                }

                public void setStorage_id(Object storage_id) {
                    this.storage_id = storage_id;
                }

                public int getHas_ladder_discount() {
                    return has_ladder_discount;
                }

                public void setHas_ladder_discount(int has_ladder_discount) {
                    this.has_ladder_discount = has_ladder_discount;
                }

                public List<String> getFlag_icons() {
                    return flag_icons;
                }

                public void setFlag_icons(List<String> flag_icons) {
                    this.flag_icons = flag_icons;
                }

                public List<packagePriceBean> getPackage_price() {
                    return package_price;
                }

                public void setPackage_price(List<packagePriceBean> package_price) {
                    this.package_price = package_price;
                }

                /**
                 * One package pricing option. Its four data fields are strings, while checked is a
                 * public boolean with no accessors, so code reads and writes it directly on the
                 * instance.
                 */
                public static class packagePriceBean {

                    private String package_name;
                    private String package_count;
                    /**
                     * discount and price are independent strings. Nothing here computes price from
                     * discount or package_count.
                     */
                    private String discount;
                    private String price;
                    /**
                     * Explicitly false, so each new instance starts unchecked. Nothing keeps only
                     * one entry in package_price checked, so callers that want a single choice
                     * must clear the others themselves.
                     */
                    public boolean checked = false;

                    public String getPackage_name() {
                        return package_name;
                    }

                    public void setPackage_name(String package_name) {
                        this.package_name = package_name;
                    }

                    public String getPackage_count() {
                        return package_count;
                    }

                    public void setPackage_count(String package_count) {
                        this.package_count = package_count;
                    }

                    public String getDiscount() {
                        return discount;
                    }

                    public void setDiscount(String discount) {
                        this.discount = discount;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }
                }
            }

            /**
             * Flag entry attached to a line item. Every field, including promotion_id and both
             * times, is a String with no validation.
             */
            public static class FlagInfoBean {

                private String promotion_id;
                private String type;
                private String icon;
                private String value;
                /**
                 * Start and end times are stored as given. Nothing compares them or checks that
                 * the start comes before the end.
                 */
                private String start_time;
                private String end_time;

                public String getPromotion_id() {
                    return promotion_id;
                }

                public void setPromotion_id(String promotion_id) {
                    this.promotion_id = promotion_id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }
            }

            /**
             * Promotion option for a line item. Besides its strings it has three int flags and a
             * boolean isCheck, which starts false and is reached through isCheck() and setCheck().
             */
            public static class PromotionInfoBean {

                private String promotion_id;
                private String title;
                private String type;
                private String value;
                private String start_time;
                private String end_time;
                /**
                 * is_default, disable and is_update are independent ints. Nothing here derives
                 * isCheck from is_default or stops an entry with a nonzero disable from being
                 * checked.
                 */
                private int is_default;
                private int disable;
                private int is_update;
                /**
                 * A Java boolean, unlike the int flags, and false for each new instance.
                 */
                private boolean isCheck;

                public int getDisable() {
                    return disable;
                }

                public void setDisable(int disable) {
                    this.disable = disable;
                }

                public String getPromotion_id() {
                    return promotion_id;
                }

                public void setPromotion_id(String promotion_id) {
                    this.promotion_id = promotion_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public int getIs_default() {
                    return is_default;
                }

                public void setIs_default(int is_default) {
                    this.is_default = is_default;
                }

                public boolean isCheck() {
                    return isCheck;
                }

                /**
                 * Sets only this entry. Other entries in the same list are untouched, so keeping a
                 * single checked entry is up to the caller.
                 */
                public void setCheck(boolean check) {
                    isCheck = check;
                }

                public int getIs_update() {
                    return is_update;
                }

                public void setIs_update(int is_update) {
                    this.is_update = is_update;
                }
            }

            /**
             * Has the same flag and time fields as PromotionInfoBean but no value field. Because
             * it is a separate class, the two lists cannot share element objects.
             */
            public static class SharePromotionInfoBean {

                private int disable;
                private int is_update;
                private String promotion_id;
                private String title;
                private String type;
                private String start_time;
                private String end_time;
                private int is_default;
                /**
                 * Starts false. It is read through isCheck() and written through setCheck(), and
                 * no other entry is affected.
                 */
                private boolean isCheck;

                public int getDisable() {
                    return disable;
                }

                public void setDisable(int disable) {
                    this.disable = disable;
                }

                public int getIs_update() {
                    return is_update;
                }

                public void setIs_update(int is_update) {
                    this.is_update = is_update;
                }

                public String getPromotion_id() {
                    return promotion_id;
                }

                public void setPromotion_id(String promotion_id) {
                    this.promotion_id = promotion_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public int getIs_default() {
                    return is_default;
                }

                public void setIs_default(int is_default) {
                    this.is_default = is_default;
                }

                public boolean isCheck() {
                    return isCheck;
                }

                public void setCheck(boolean check) {
                    isCheck = check;
                }
            }


        }
    }

    /**
     * Summary amounts stored as strings. Nothing here adds them up from the items, so they change
     * only through their setters.
     */
    public static class TotalGoodsBean {

        private String total_money;
        /**
         * Unrelated to the discount field in packagePriceBean despite the shared name.
         */
        private String discount;

        public String getTotal_money() {
            return total_money;
        }

        public void setTotal_money(String total_money) {
            this.total_money = total_money;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }
    }
}
