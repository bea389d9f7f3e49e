/*
 * Holds a shopping cart as a tree of serializable beans. The cart entity owns a list of lines.
 * Each line owns one goods record, an optional gold-coin record and a list of promotions, and
 * goods and promotions own further nested records. No method computes anything: every accessor
 * reads or writes one field and returns or stores the same reference, so setters are the only
 * non-reflective way in and getters the only way out. Each line also has a checked flag and a
 * price total; these start at false and 0.0 and change only when a caller sets them.
 */
package com.elvatro.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. It is Serializable with no declared serialVersionUID, so the JVM derives a
 * version from the class shape. Adding, removing or retyping a field makes previously serialized
 * carts fail to read with InvalidClassException, and the same holds for each nested Serializable
 * type below.
 */
public class ProductCartEntity implements Serializable {
    /**
     * Starts as null, not as an empty list, so a cart whose list was never set returns null from
     * the getter and loops over it must check for null first.
     */
    private List<GoodsListBean> goods_list;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this cart directly.
     */
    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here; passing null puts the cart back in its unset state.
     */
    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * One cart line. As a static nested class it holds no reference to a ProductCartEntity, so a
     * line can be created, moved between carts or serialized on its own. Serializing it also
     * writes its goods, gold coin and promotion objects, because each of those types implements
     * Serializable.
     */
    public static class GoodsListBean implements Serializable {
        private GoodsBean goods;
        /**
         * Held as long while the stock fields are int, so comparing buy_num with stock widens
         * stock to long; 3 compared with 5 runs as 3L against 5L. Assigning buy_num back into an
         * int needs an explicit cast, which drops the high bits of any value above
         * Integer.MAX_VALUE.
         */
        private long buy_num;
        /**
         * These stock-related values are plain ints with no range checks, so negative values are
         * accepted and unset ones read as 0.
         */
        private int stock;
        private int stock_qty;
        private int stock_status;
        private int pre_stock;
        private int pre_stock_qty;
        private int can_pre_sell;
        private String stock_word;
        private int point;
        private String display_group;
        /**
         * Null until set, so readers must check it before calling GoldCoinBean getters.
         */
        private GoldCoinBean gold_coin;
        /**
         * Timestamps are kept as raw strings; this class neither parses nor checks their format,
         * so whatever text the setter receives is returned unchanged.
         */
        private String created_at;
        private String updated_at;
        /**
         * A primitive flag, so it reads false until setIsChecked runs and, unlike the reference
         * fields around it, is never null.
         */
        private boolean isChecked;
        /**
         * The explicit 0.00 equals the default a double field gets anyway, so an unset line
         * reports 0.0. Sums of decimal prices held as double can carry binary rounding; 0.1 + 0.2
         * gives 0.30000000000000004, so code that displays this value should round it first.
         */
        private double all_price = 0.00;
        private String status_word;
        private int end_of_abel;

        public String getStatus_word() {
            return status_word;
        }

        public void setStatus_word(String status_word) {
            this.status_word = status_word;
        }

        public int getEnd_of_abel() {
            return end_of_abel;
        }

        public void setEnd_of_abel(int end_of_abel) {
            this.end_of_abel = end_of_abel;
        }

        public double getAll_price() {
            return all_price;
        }

        /**
         * Overwrites the total outright. The class never recomputes it from buy_num or goods
         * prices, so after setBuy_num changes the quantity it keeps whatever value was last set.
         */
        public void setAll_price(double all_price) {
            this.all_price = all_price;
        }

        /**
         * Named getIsChecked rather than isChecked, so tools following JavaBeans naming see a
         * property called isChecked, which pairs with setIsChecked.
         */
        public boolean getIsChecked() {
            return isChecked;
        }

        /**
         * The parameter is named checked, so the bare assignment targets the field without needing
         * this.
         */
        public void setIsChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * With List<?> the element type is unknown here, so callers can read elements only as
         * Object and cannot add anything but null. For serialization to succeed, every element
         * must itself be serializable.
         */
        private List<?> gift_goods;
        /**
         * Null until set, like the other lists; null and an empty list are distinct states, and
         * callers must handle both.
         */
        private List<PromotionBean> promotion;

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public long getBuy_num() {
            return buy_num;
        }

        /**
         * Accepts any long, including zero or negative values, and does no check against stock or
         * stock_qty, so callers that enforce limits must compare before calling.
         */
        public void setBuy_num(long buy_num) {
            this.buy_num = buy_num;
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

        public List<?> getGift_goods() {
            return gift_goods;
        }

        public void setGift_goods(List<?> gift_goods) {
            this.gift_goods = gift_goods;
        }

        public List<PromotionBean> getPromotion() {
            return promotion;
        }

        public void setPromotion(List<PromotionBean> promotion) {
            this.promotion = promotion;
        }

        /**
         * The product record for one line. Prices and quantities mix types: online_price,
         * min_order and sale_qty are strings, while org_price and dealer_price are ints.
         * Arithmetic on the string ones needs parsing first, and parsing fails with
         * NumberFormatException on non-numeric text.
         */
        public static class GoodsBean implements Serializable {

            private String id;
            private String sku;
            private String i_name;
            private String i_disable;
            private String i_enable;
            private String can_use_vm;
            private String sku_code;
            private String min_order;
            private String sale_qty;
            private String online_price;
            private int org_price;
            private int is_area_price;
            private int is_rule_goods;
            private int is_presell;
            private String brand_id;
            private String i_picture;
            private String unit_name;
            private String sale_unit;
            private int sale_quantity;
            private String source;
            private String i_flag;
            private String spec;
            private String product_model;
            private int dealer_price;
            private String min_unit_name;
            /**
             * Typed as Object, so any value can be stored and readers must test its runtime type
             * before use; a non-serializable value here makes serializing the goods record throw
             * NotSerializableException.
             */
            private Object no_invoice;
            private String category_id;
            private String specification;
            private String goods_type;
            /**
             * Uses the same Object typing as no_invoice, with the same casting and serialization
             * rules.
             */
            private Object storage_id;
            private int has_ladder_discount;
            /**
             * A wildcard list like gift_goods on the line: its elements are readable only as
             * Object, and each one must be serializable for the record to serialize.
             */
            private List<?> gift_list;
            private List<String> flag_icons;
            /**
             * Each entry is a PackagePriceBean with its own mutable checked flag; the order is
             * whatever the setter was given, and nothing here sorts or deduplicates it.
             */
            private List<PackagePriceBean> package_price;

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

            public String getI_disable() {
                return i_disable;
            }

            public void setI_disable(String i_disable) {
                this.i_disable = i_disable;
            }

            public String getI_enable() {
                return i_enable;
            }

            public void setI_enable(String i_enable) {
                this.i_enable = i_enable;
            }

            public String getCan_use_vm() {
                return can_use_vm;
            }

            public void setCan_use_vm(String can_use_vm) {
                this.can_use_vm = can_use_vm;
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

            public int getOrg_price() {
                return org_price;
            }

            public void setOrg_price(int org_price) {
                this.org_price = org_price;
            }

            public int getIs_area_price() {
                return is_area_price;
            }

            public void setIs_area_price(int is_area_price) {
                this.is_area_price = is_area_price;
            }

            public int getIs_rule_goods() {
                return is_rule_goods;
            }

            public void setIs_rule_goods(int is_rule_goods) {
                this.is_rule_goods = is_rule_goods;
            }

            public int getIs_presell() {
                return is_presell;
            }

            public void setIs_presell(int is_presell) {
                this.is_presell = is_presell;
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

            public int getSale_quantity() {
                return sale_quantity;
            }

            public void setSale_quantity(int sale_quantity) {
                this.sale_quantity = sale_quantity;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getI_flag() {
                return i_flag;
            }

            public void setI_flag(String i_flag) {
                this.i_flag = i_flag;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getProduct_model() {
                return product_model;
            }

            public void setProduct_model(String product_model) {
                this.product_model = product_model;
            }

            public int getDealer_price() {
                return dealer_price;
            }

            public void setDealer_price(int dealer_price) {
                this.dealer_price = dealer_price;
            }

            public String getMin_unit_name() {
                return min_unit_name;
            }

            public void setMin_unit_name(String min_unit_name) {
                this.min_unit_name = min_unit_name;
            }

            public Object getNo_invoice() {
                return no_invoice;
            }

            public void setNo_invoice(Object no_invoice) {
                this.no_invoice = no_invoice;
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

            public List<?> getGift_list() {
                return gift_list;
            }

            public void setGift_list(List<?> gift_list) {
                this.gift_list = gift_list;
            }

            public List<String> getFlag_icons() {
                return flag_icons;
            }

            public void setFlag_icons(List<String> flag_icons) {
                this.flag_icons = flag_icons;
            }

            /**
             * Returns the live list, so toggling a PackagePriceBean's checked field through it
             * changes the object this goods record holds.
             */
            public List<PackagePriceBean> getPackage_price() {
                return package_price;
            }

            public void setPackage_price(List<PackagePriceBean> package_price) {
                this.package_price = package_price;
            }

            /**
             * One package price option. All four data fields are strings, so counts and prices
             * must be parsed before any arithmetic; for example, package_count "12" and price
             * "30.00" need Integer.parseInt and BigDecimal or Double.parseDouble first.
             */
            public static class PackagePriceBean implements Serializable {

                private String discount;
                private String package_count;
                private String package_name;
                private String price;
                /**
                 * Public and without accessors, so callers read and write it directly; the false
                 * initializer matches the default. Nothing links this flag across options, so
                 * marking one option checked does not clear the others in the same list.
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

            /**
             * Unlike the other nested types it does not implement Serializable, so writing an
             * instance with ObjectOutputStream throws NotSerializableException. Its online_price
             * only shares a name with the GoodsBean field and holds a separate value with no link
             * to it.
             */
            public static class RecommendPackageBean {

                /**
                 * All values are strings with no validation, so converting recommend_count or
                 * recommend_price to numbers is left to callers.
                 */
                private String recommend_count;
                private String recommend_price;
                private String ladder_recommend_words;
                private String online_price;

                public String getRecommend_count() {
                    return recommend_count;
                }

                public void setRecommend_count(String recommend_count) {
                    this.recommend_count = recommend_count;
                }

                public String getRecommend_price() {
                    return recommend_price;
                }

                public void setRecommend_price(String recommend_price) {
                    this.recommend_price = recommend_price;
                }

                public String getLadder_recommend_words() {
                    return ladder_recommend_words;
                }

                public void setLadder_recommend_words(String ladder_recommend_words) {
                    this.ladder_recommend_words = ladder_recommend_words;
                }

                public String getOnline_price() {
                    return online_price;
                }

                public void setOnline_price(String online_price) {
                    this.online_price = online_price;
                }
            }
        }

        /**
         * Gold coin details for a line. coin and coin_qty are strings while is_hidden is an int,
         * so checks on is_hidden compare numbers and any coin arithmetic needs parsing first.
         */
        public static class GoldCoinBean implements Serializable {
            private String coin;
            private String coin_qty;
            /**
             * An int rather than a boolean; unset it reads 0, and no range of values is enforced.
             */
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
         * A promotion on a line, linking one RuleBean and one ExtButtonBean, both null until set.
         * Because the setters store references, one RuleBean instance can be shared by several
         * promotions, and a change made through one then shows through all of them.
         */
        public static class PromotionBean implements Serializable {

            private int id;
            private String name;
            private String rule_type;
            private RuleBean rule;
            private ExtButtonBean ext_button;
            /**
             * start_time and end_time are plain ints with no check that start precedes end.
             * Subtracting them in int can overflow when they are far apart, as Integer.MAX_VALUE -
             * (-1) does, so widen to long before computing a span.
             */
            private int start_time;
            private int end_time;
            /**
             * is_default and is_selected are ints rather than booleans and are set independently;
             * nothing here keeps at most one promotion per line selected.
             */
            private int is_default;
            private int is_selected;
            /**
             * The four text fields are unrelated in code, and no method here chooses which of them
             * applies.
             */
            private String tips_word;
            private String tags_word;
            private String tips_enough_word;
            private String tips_not_enough_word;

            public String getTips_not_enough_word() {
                return tips_not_enough_word;
            }

            public void setTips_not_enough_word(String tips_not_enough_word) {
                this.tips_not_enough_word = tips_not_enough_word;
            }

            public String getTips_enough_word() {
                return tips_enough_word;
            }

            public void setTips_enough_word(String tips_enough_word) {
                this.tips_enough_word = tips_enough_word;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRule_type() {
                return rule_type;
            }

            public void setRule_type(String rule_type) {
                this.rule_type = rule_type;
            }

            public RuleBean getRule() {
                return rule;
            }

            public void setRule(RuleBean rule) {
                this.rule = rule;
            }

            public ExtButtonBean getExt_button() {
                return ext_button;
            }

            public void setExt_button(ExtButtonBean ext_button) {
                this.ext_button = ext_button;
            }

            public int getStart_time() {
                return start_time;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public int getEnd_time() {
                return end_time;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public int getIs_default() {
                return is_default;
            }

            public void setIs_default(int is_default) {
                this.is_default = is_default;
            }

            public int getIs_selected() {
                return is_selected;
            }

            public void setIs_selected(int is_selected) {
                this.is_selected = is_selected;
            }

            public String getTips_word() {
                return tips_word;
            }

            public void setTips_word(String tips_word) {
                this.tips_word = tips_word;
            }

            public String getTags_word() {
                return tags_word;
            }

            public void setTags_word(String tags_word) {
                this.tags_word = tags_word;
            }

            /**
             * Rule data for a promotion. need_amount, discount_amount, decrease_amount and
             * give_amount are unchecked ints, so any value combined from them, such as 100 - 20 =
             * 80, is computed by the caller, who must also handle zero or negative amounts.
             */
            public static class RuleBean implements Serializable {

                private int need_amount;
                /**
                 * target and sub_type are free strings; no set of allowed values is enforced, and
                 * this target is separate from ExtButtonBean's field of the same name.
                 */
                private String target;
                private String sub_type;
                private int discount_amount;
                private int decrease_amount;
                private int give_amount;

                public int getNeed_amount() {
                    return need_amount;
                }

                public void setNeed_amount(int need_amount) {
                    this.need_amount = need_amount;
                }

                public int getDecrease_amount() {
                    return decrease_amount;
                }

                public void setDecrease_amount(int decrease_amount) {
                    this.decrease_amount = decrease_amount;
                }

                public int getDiscount_amount() {
                    return discount_amount;
                }

                public void setDiscount_amount(int discount_amount) {
                    this.discount_amount = discount_amount;
                }

                public int getGive_amount() {
                    return give_amount;
                }

                public void setGive_amount(int give_amount) {
                    this.give_amount = give_amount;
                }

                public String getTarget() {
                    return target;
                }

                public void setTarget(String target) {
                    this.target = target;
                }

                public String getSub_type() {
                    return sub_type;
                }

                public void setSub_type(String sub_type) {
                    this.sub_type = sub_type;
                }
            }

            /**
             * Button data for a promotion: three strings stored as given, with no check that
             * target agrees with target_type.
             */
            public static class ExtButtonBean implements Serializable {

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
    }
}
