/*
 * Holds one live room's data as plain fields with getters and setters, plus nested types for IM
 * content, coupon and lottery versions, and flash-sale groups. The only logic is in calculateIds.
 * The first call to getSkuIds or getActSkuIds splits the sale_sku list into plain product ids and
 * SecKillBean entries grouped by flash-sale activity id. After that, both getters return those
 * same cached lists.
 */
package com.elvatro.live.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LiveInfo {
    private int id;//直播间id
    private String name;// 直播间标题
    private List<Integer> user_type;//用户群体
    private List<SaleSkuBean> sale_sku;//直播间商品
    /**
     * Derived from sale_sku by calculateIds and filled only on the first read through getSkuIds or
     * getActSkuIds; it has no setter.
     */
    List<Integer> skuIds;//商品id字段
    /**
     * One entry per distinct non-zero sk_sales_id, built in the same pass as skuIds.
     */
    List<SecKillBean> actSkuIds;//商品秒杀信息
    private int status;// 直播间状态
    private int views_count;// 直播间围观人数
    private int basic_views_count;// 直播间虚拟围观人数
    private String cover_pic;// 直播间封面图
    private String preview_pic;// 直播间预览图
    private String start_time;// 开播时间
    private int basic_likes_count;// 直播间虚拟点赞人数
    private String copywriting;//直播间文案
    private String play_url;//直播间播放地址
    private String im_group_id;
    private int is_disable;//直播间是否关闭
    private List<String> coupon_ids;//直播间优惠券ids
    private IMContent lottery_info;//直播间抽奖信息
    private String defaultPollingTime;//轮询时间

    private Version version;//版本实体

    public Version getVersion() {
        return version;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    public String getDefaultPollingTime() {
        return defaultPollingTime;
    }

    public void setDefaultPollingTime(String defaultPollingTime) {
        this.defaultPollingTime = defaultPollingTime;
    }

    public IMContent getLottery_info() {
        return lottery_info;
    }

    public void setLottery_info(IMContent lottery_info) {
        this.lottery_info = lottery_info;
    }

    public List<String> getCoupon_ids() {
        return coupon_ids;
    }

    public void setCoupon_ids(List<String> coupon_ids) {
        this.coupon_ids = coupon_ids;
    }

    /**
     * Returns the raw int flag despite the is prefix; no conversion to boolean is done.
     */
    public int isIs_disable() {
        return is_disable;
    }

    public void setIs_disable(int is_disable) {
        this.is_disable = is_disable;
    }

    public String getIm_group_id() {
        return im_group_id;
    }

    public void setIm_group_id(String im_group_id) {
        this.im_group_id = im_group_id;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getCover_pic() {
        return cover_pic;
    }

    public void setCover_pic(String cover_pic) {
        this.cover_pic = cover_pic;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getViews_count() {
        return views_count;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }

    public String getPreview_pic() {
        return preview_pic;
    }

    public void setPreview_pic(String preview_pic) {
        this.preview_pic = preview_pic;
    }

    public int getBasic_views_count() {
        return basic_views_count;
    }

    public void setBasic_views_count(int basic_views_count) {
        this.basic_views_count = basic_views_count;
    }

    private int comment_count;//直播间评论数
    private String push_url;//推流地址
    private int likes_count;//直播间点赞数

    public String getCopywriting() {
        return copywriting;
    }

    public void setCopywriting(String copywriting) {
        this.copywriting = copywriting;
    }

    public int getBasic_likes_count() {
        return basic_likes_count;
    }

    public void setBasic_likes_count(int basic_likes_count) {
        this.basic_likes_count = basic_likes_count;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Integer> getUser_type() {
        return user_type;
    }

    public void setUser_type(List<Integer> user_type) {
        this.user_type = user_type;
    }

    /**
     * Never returns null: a null field yields a fresh empty list that is not stored, so adding to
     * it does not change this object.
     */
    public List<SaleSkuBean> getSale_sku() {
        return sale_sku == null ? new ArrayList<>() : sale_sku;
    }

    public void setSale_sku(List<SaleSkuBean> sale_sku) {
        this.sale_sku = sale_sku;
    }

    /**
     * Runs calculateIds before returning, so the list is never null after this call.
     */
    public List<Integer> getSkuIds() {
        calculateIds();
        return skuIds;
    }

    public List<SecKillBean> getActSkuIds() {
        calculateIds();
        return actSkuIds;
    }

    /**
     * Builds both derived lists in one pass over getSale_sku(). It runs only while either list is
     * null, so once built they keep reflecting sale_sku as it was on that first call, even if
     * setSale_sku is used later.
     */
    private void calculateIds() {
        if (skuIds == null || actSkuIds == null) {
            skuIds = new ArrayList<>();
            actSkuIds = new ArrayList<>();
            for (SaleSkuBean sku : getSale_sku()) {
                // A zero sk_sales_id means no flash sale, so the sku id goes straight into skuIds.
                if (sku.getSk_sales_id() == 0) {
                    skuIds.add(sku.getSku_id());
                } else {
                    long skuId;
                    // For flash-sale items the group id is used in place of the sku id when it is
                    // non-zero; otherwise the sku id is kept.
                    if (sku.getSk_group_id() == 0) {
                        skuId = sku.getSku_id();
                    } else {
                        skuId = sku.getSk_group_id();
                    }

                    // Linear search for a bean with the same activity id, so all items of one
                    // activity collect in one bean; e.g. sku 12 with group 0 and sku 40 with group
                    // 300, both with sk_sales_id 7, give one bean with actId 7 and productIds
                    // "12,300".
                    boolean findActId = false;
                    Iterator<SecKillBean> iterator = actSkuIds.iterator();
                    while (iterator.hasNext()) {
                        SecKillBean bean = iterator.next();
                        if (bean.getActId() == sku.getSk_sales_id()) {
                            bean.addProdId(skuId);
                            findActId = true;
                            break;
                        }
                    }

                    if (!findActId) {
                        // The first item for an activity starts a new bean whose id string holds
                        // just this product id.
                        actSkuIds.add(new SecKillBean(sku.getSk_sales_id(), String.valueOf(skuId)));
                    }
                }
            }
        }
    }

    //IM消息内容， id 和 content
    public class IMContent {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Groups the coupon and lottery version entries; like IMContent, Coupon and Lottery it is an
     * inner class, so each instance is tied to an enclosing LiveInfo.
     */
    public class Version {
        private Coupon coupon;
        private Lottery lottery;

        public Coupon getCoupon() {
            return coupon;
        }

        public void setCoupon(Coupon coupon) {
            this.coupon = coupon;
        }

        public Lottery getLottery() {
            return lottery;
        }

        public void setLottery(Lottery lottery) {
            this.lottery = lottery;
        }
    }

    public class Coupon {
        private String id;
        private String version;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    public class Lottery {
        private String id;
        private String version;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Static, unlike the other nested types, so calculateIds can create it freely; it groups
     * product ids under one flash-sale activity id as a comma-separated string.
     */
    public static class SecKillBean {
        int actId;
        String productIds;

        public SecKillBean(int actId, String productId) {
            this.actId = actId;
            this.productIds = productId;
        }

        /**
         * Adds no leading comma when the string is empty and a comma otherwise; productIds must
         * not be null here, since its length is read first.
         */
        public void addProdId(long prodId) {
            if (productIds.length() == 0) {
                productIds += String.valueOf(prodId);
            } else {
                productIds += "," + prodId;
            }
        }

        public int getActId() {
            return actId;
        }

        public void setActId(int actId) {
            this.actId = actId;
        }

        public String getProductIds() {
            return productIds;
        }

        public void setProductIds(String productIds) {
            this.productIds = productIds;
        }
    }
}
