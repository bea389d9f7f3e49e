/*
 * Lists the user's past purchases page by page from NetData; each row offers an add-to-cart dialog
 * and opens the product detail when tapped. Replies reach dispatchOtherMessage, where code 132
 * switches to the empty view only when nothing has been loaded yet.
 */
package com.elvatro.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.widget.MsgView;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.home.ProductDetailActivity;
import com.elvatro.shop.activity.shoppingcart.ShoppingCartActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.Purchase;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.AddShopCartSKUDialog;

import java.util.List;

/**
 * 历史购买记录
 */
public class CommonPurchaseActivity extends ListBaseActivity<CommonAdapter<List<Purchase>>, Purchase> {
    /**
     * Set from the boolean carried by the 132 reply; true marks a reply with no purchase records.
     */
    private boolean purchaselistisnull = false;//历史购买记录为空

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_purchase);
        String title = "历史购买";
        initMenu(title, "");
        aq.id(R.id.shopcart).clicked(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(CommonPurchaseActivity.this,
                        ShoppingCartActivity.class));
            }
        });
        // cartcount must hold a decimal integer string, since Integer.parseInt throws
        // NumberFormatException otherwise.
        MyTool.showCart((MsgView) findViewById(R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
        item_layout = R.layout.item_purchase;
        initListView(new LinearLayoutManager(this));// 这里采用线性布局（RecyclerView要设置布局方式）
        RunAction(1);//加载第一页
    }

    @Override
    protected void RunAction(int page) {
        new NetData(handler, this).runAction_Purchase(user, page);
    }

    @Override
    protected void initAdapter(BaseViewHolder holder, final int position) {
        holder.setText(R.id.id_item_purchase_product_name, list.get(position).getProduct_name());
        holder.setText(R.id.id_item_purchase_displayModel, list.get(position).getDisplayModel());
        holder.setText(R.id.id_item_purchase_membermoney, "¥" + MyTool.get2double0(list.get(position).getMembermoney()));
        holder.setText(R.id.id_item_purchase_unitName, "/" + list.get(position).getUnitName());
        holder.setText(R.id.id_item_purchase_num, "累计" + list.get(position).getNum() + list.get(position).getUnitName());
        holder.getView(R.id.addshopcartsbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a Product from the Purchase row and opens the SKU dialog with the current
                // order type and the productlist source tag.
                AddShopCartSKUDialog.getInstance(CommonPurchaseActivity.this
                        , new Product(list.get(position)), SHOPSetting.ordertype, "productlist").Showdialog();
            }
        });
    }

    @Override
    public void ItemClicked(View view, RecyclerView.ViewHolder holder, int position) {
        // The product detail is keyed by the row's shop_id, passed as the ProductId extra.
        startActivity(new Intent(this, ProductDetailActivity.class).putExtra("ProductId", list.get(position).getShop_id()));

    }


    @Override
    protected void dispatchOtherMessage(Message msg) {
        super.dispatchOtherMessage(msg);
        switch (msg.what) {
            case 132:
                purchaselistisnull = (boolean) msg.obj;
                // The empty view appears only while list is still null, so an empty later page
                // leaves the rows already loaded visible.
                if (purchaselistisnull && list == null) {
                    aq.id(R.id.recyclerview).gone();
                    aq.id(R.id.no_view).visible();
                }
                break;
            default:
                break;
        }
    }
}
