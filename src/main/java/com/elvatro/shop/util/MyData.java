/*
 * Checks a user's order-type codes, converts between account-type letters and numeric order codes,
 * and turns a banner's web_url into the screen it opens. SetAct tests the URL against the prefix
 * constants with contains() in a fixed order, and the first match wins. The text after the prefix
 * is cut out by a fixed offset and passed on as an Intent extra, or parsed from JSON with Gson.
 * Create-order links with very large product lists hand the list over through the static
 * SHOPSetting.cartlist instead of the Intent. Share links reuse the single static umShareListener.
 */
package com.elvatro.shop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.elvatro.shop.activity.ActWebActivity;
import com.elvatro.shop.activity.CommonStockActivity;
import com.elvatro.shop.activity.WebActivity;
import com.elvatro.shop.activity.home.BrandListActivity;
import com.elvatro.shop.activity.home.NewBrandProductListActivity;
import com.elvatro.shop.activity.home.ProductDetailActivity;
import com.elvatro.shop.activity.myinfor.MoneyListActivity;
import com.elvatro.shop.activity.myinfor.PointListActivity;
import com.elvatro.shop.activity.myinfor.VirtualDetailActivity;
import com.elvatro.shop.activity.myinfor.goldticket.GetGoldTicketActivity;
import com.elvatro.shop.activity.myinfor.goldticket.GoldTicketActivity;
import com.elvatro.shop.activity.myinfor.order.OrderDetailActivity;
import com.elvatro.shop.activity.myinfor.order.OrderListActivity;
import com.elvatro.shop.activity.myinfor.returnback.ServiceDetailActivity;
import com.elvatro.shop.activity.pay.PayTypeActivity;
import com.elvatro.shop.activity.product.CategoryActivity;
import com.elvatro.shop.activity.product.NewProductListActivity;
import com.elvatro.shop.activity.shoppingcart.ConfirmOrderActivity;
import com.elvatro.shop.activity.shoppingcart.ShoppingCartActivity;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.Category;
import com.elvatro.shop.model.Share;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.response.CreateOrderRequest;
import com.elvatro.shop.model.response.DBPay;
import com.elvatro.shop.user.LoginActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyData {
    private static final String share = "share:";
    private static final String productdetail = "ruigushop://product/";
    private static final String productlist = "ruigushop://category/";
    private static final String cart = "ruigushop://cart";
    private static final String brand = "ruigushop://brand/";
    private static final String brandlist = "ruigushop://brandlist/";
    private static final String payway = "ruigushop://payway/";
    private static final String coupon = "ruigushop://coupon";
    private static final String virtual_money = "ruigushop://virtual_money/";
    private static final String point = "ruigushop://point/";
    private static final String activity_center = "ruigushop://activity_center";
    private static final String search_text = "ruigushop://search_text/";
    private static final String create_pre = "ruigushop://create_pre/";
    private static final String orderlist = "ruigushop://orderlist";
    private static final String orderdetail = "ruigushop://orderdetail/";
    private static final String login = "ruigushop://login";
    private static final String mycoupon = "ruigushop://mycoupon";
    private static final String balance = "ruigushop://balance/";
    private static final String categorytype = "ruigushop://category_type/";
    private static final String usualbuy = "ruigushop://usual_buy";
    private static final String brandzone = "ruigushop://brand_zone";
    private static final String afterSales = "ruigushop://afterSales/";


    /**
     * Returns true only when the user's order-type list holds both "8" and "4", in any order. For
     * example, ["8","1","4"] gives true: the outer loop reaches "8" and the inner scan finds "4".
     * ["4"] alone gives false. A null list gives false, and user must not be null.
     */
    public static boolean IsHDRDC(User user)
    {
        List<String> list=user.getOrdertype();
        if(list==null)
            return  false;
        for(String ot:list)
        {
            if(ot.equals("8"))
            {
                for(String item:list)
                {
                    if(item.equals("4"))
                    {
                        return true;
                    }
                }
            }
        }
        return  false;
    }

    /**
     * Same pairwise test as IsHDRDC, but for "4" together with "7". For example, ["7","4"] gives
     * true: the outer loop reaches "4" and the inner scan finds "7" at index 0.
     */
    public static boolean HasTGB(User user)
    {
        List<String> list=user.getOrdertype();
        if(list==null)
            return  false;
        for(String ot:list)
        {
            if(ot.equals("4"))
            {
                for(String item:list)
                {
                    if(item.equals("7"))
                    {
                        return true;
                    }
                }
            }
        }
        return  false;
    }
    //组件回调
    public static UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Only the result platform is logged. onStart and onCancel do nothing.
            Log.d("plat", "platform" + platform);

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The message is logged only when a throwable is present.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Maps an account type to a code: "RDC" gives "1", "B" gives "4", and anything else gives "2",
     * including null or empty, which are first treated as "C". Passing that output to GetOrderType
     * gives "8", "4" or "1", which GetOrderText turns back into "RDC", "B" or "C".
     */
    public static String GetUserType(String at)
    {
        if(TextUtils.isEmpty(at))
            at="C";
        if(at.equals("RDC"))
            return "1";
        else {
            if (at.equals("B")) {
               return "4";
            } else {
               return "2";
            }
        }


    }

    /**
     * Null or empty becomes "" and so falls through to "C". This is the same result as any code
     * other than 8, 4, 7 or 6.
     */
    public static String GetOrderText(String at)
    {
        if(TextUtils.isEmpty(at))
            at="";
        if(at.equals("8"))
            return "RDC";
        else {
            if (at.equals("4")) {
                return "B";
            } else {
                if (at.equals("7")) {
                    return "GroupProduct";
                } else {
                    if (at.equals("6")) {
                        return "GroupPart";
                    } else {
                        return "C";
                    }
                }

            }
        }

    }
    /**
     * Only "1" and "4" change the default. "1" gives "8", "4" stays "4", and null, empty or any
     * other value gives "1".
     */
    public static String GetOrderType(String at)//8 rdc 4 b 1 c
    {
        if(TextUtils.isEmpty(at))
            return "1";
        if(at.equals("1"))
            return "8";
        else {
            if (at.equals("4")) {
                return "4";
            } else {
                return "1";
            }
        }

    }

    /**
     * Branch order matters, because each test is a substring search and the first hit starts its
     * activity and ends the method. Several branches cast context to Activity, so they need an
     * Activity context. An empty URL matches none of the prefixes, so it reaches the final else,
     * where it is skipped.
     */
    public static void SetAct(Context context, Banner banner, User user) {
        if(banner.getWeb_url().contains(productdetail)){
            Intent intent = new Intent(context, ProductDetailActivity.class);
            intent.putExtra("ProductId", banner.getWeb_url().substring(20));
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(productlist)){
            Intent intent;
            intent = new Intent(context, NewProductListActivity.class);
            intent.putExtra("CategoryId",banner.getWeb_url().substring(21));
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(cart)){
            Intent intent;
            intent = new Intent(context, ShoppingCartActivity.class);
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(brand)){
            Intent intent;
            intent = new Intent(context, NewProductListActivity.class);
            intent.putExtra("BrandId",banner.getWeb_url().substring(18));
            intent.putExtra("search",banner.getName());
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(brandlist)){
            Intent intent;
            intent = new Intent(context, NewBrandProductListActivity.class);
            intent.putExtra("BrandId",banner.getWeb_url().substring(22));
            intent.putExtra("search",banner.getName());
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(coupon)){
            Intent intent;
            intent = new Intent(context, GetGoldTicketActivity.class);
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(mycoupon)){
            Intent intent;
            intent = new Intent(context, GoldTicketActivity.class);
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(virtual_money)){
            Intent intent;
            intent = new Intent(context, VirtualDetailActivity.class);
            intent.putExtra("Virtual_money",banner.getWeb_url().substring(26));
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(point)){
            Intent intent;
            String point=banner.getWeb_url().substring(18);
            intent = new Intent(context, PointListActivity.class);
            intent.putExtra("Point",point);
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(activity_center)){
            Intent intent;
            intent = new Intent(context, ActWebActivity.class);
            intent.putExtra("WebType",false);
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(search_text)){
            Intent intent;
            intent = new Intent(context, NewProductListActivity.class);
            intent.putExtra("search",banner.getWeb_url().substring(24));
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(login)){
            Intent intent;
            intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(create_pre)){
            String order=banner.getWeb_url().substring(23);
            CreateOrderRequest request =new Gson().fromJson(order,CreateOrderRequest.class);
            Intent intent = new Intent(context, ConfirmOrderActivity.class);
            Bundle bundle = new Bundle();
            if(request.getProducts()!=null) {
                // More than 500 products are not put in the Intent. Only the count goes in as
                // OrderListMax, and the list itself is left in the static SHOPSetting.cartlist.
                // Smaller lists are serialized into the "OrderList" bundle. AdditionalParam is
                // always added.
                if(request.getProducts().size()>500)
                {
                    SHOPSetting.cartlist = request.getProducts();
                    intent.putExtra("OrderListMax", request.getProducts().size());
                }else
                {
                    // The cast works because Gson builds List fields as ArrayList, which is
                    // Serializable.
                    bundle.putSerializable("ProductCartList", (Serializable) request.getProducts());
                    intent.putExtra("OrderList", bundle);
                }

            }
            intent.putExtra("AdditionalParam", request.getAdditional_param());
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(orderlist)){
            Intent intent;
            // Order list opens with OrderType 0.
            intent = new Intent(context, OrderListActivity.class).putExtra("OrderType",0);
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(orderdetail)){
            String orderId=banner.getWeb_url().substring(24);
            Intent intent;
            intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("OrderId",orderId);
            // The same id from the URL is sent both as OrderId and as OrderNumber.
            intent.putExtra("OrderNumber",orderId);
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(payway)){
            String pay=banner.getWeb_url().substring(19);
            DBPay dbPay=new Gson().fromJson(pay,DBPay.class);
            Intent intent;
            intent = new Intent(context, PayTypeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("pay", dbPay);
            intent.putExtra("Pay",bundle);
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(share)){
            String shares=banner.getWeb_url().substring(6);
            Share sharel=new Gson().fromJson(shares,Share.class);
            ShareProduct((Activity) context,sharel);
        }else if(banner.getWeb_url().contains(categorytype)){

            Intent intent = new Intent(context, CategoryActivity.class);
            intent.putExtra("IsFromTab",false);
            Bundle bundle = new Bundle();
            String channelID = banner.getWeb_url().substring(26);
            bundle.putSerializable("caterory", new Category(channelID));
            bundle.putInt("cateroryposition", 0);
            intent.putExtra("Caterory", bundle);
            context.startActivity(intent);

            Map<String, String> map = new HashMap<>();
            map.put("channelID", channelID);
            StatService.onEvent(context, "8", "一级分类统计", 1, map);

        }else if(banner.getWeb_url().contains(brandzone)){
            StatService.onEvent(context, "5", "首页品牌中心", 1);

            Intent intent = new Intent(context, BrandListActivity.class);
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(usualbuy)){
            // The common-stock screen opens only when MyTool.IsLogin accepts the user for this
            // Activity. Otherwise nothing is started here.
            if(MyTool.IsLogin(user, (Activity) context)) {
                Intent intent = new Intent(context, CommonStockActivity.class);
                context.startActivity(intent);
            }
        }else if(banner.getWeb_url().contains(balance)){
            Intent intent;
            intent = new Intent(context, MoneyListActivity.class);
            intent.putExtra("WXPayEntryActivity","mingxi");
            intent.putExtra("Money",banner.getWeb_url().substring(20));
            context.startActivity(intent);
        }else if(banner.getWeb_url().contains(afterSales)){
            String orderNo=banner.getWeb_url().substring(23);
            Intent intent;
            intent = new Intent(context, ServiceDetailActivity.class);
            intent.putExtra("OrderNo",orderNo);
            context.startActivity(intent);
        } else{
            // Any URL that is not empty and matched no prefix opens in WebActivity.
            if (!TextUtils.isEmpty(banner.getWeb_url())) {
                Intent intent=new Intent(context,WebActivity.class);
                intent.putExtra("Url",banner.getWeb_url());
                context.startActivity(intent);
            }
        }
    }

    /**
     * Builds a web share from the Share's URL, image thumbnail, description and title. It then
     * opens the share board with six WeChat, Weibo and QQ targets and no item background shape.
     * Outcomes are reported to umShareListener.
     */
    private static void ShareProduct(Activity context,Share share) {
        UMImage image = new UMImage(context,share.getImgSrc());
        UMWeb umWeb = new UMWeb(share.getShareUrl());
        umWeb.setThumb(image);
        umWeb.setDescription(share.getContent());
        umWeb.setTitle(share.getTitle());
        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        new ShareAction(context).withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(umShareListener)
                .open(config);
    }
}
