/*
 * Runs the global search screen. Each edit of the search box sends a suggestion request, and the
 * response arrives in the handler, which fills the suggestion list. Tapping a suggestion opens a
 * category, brand or SKU product list and closes this screen. A history entry or hot-word tag sets
 * isProduct instead, so the handler opens a list straight from the first result, or runs a plain
 * text search when no items come back. The listeners and the handler share isProduct and
 * entityList, and all of them run on the main thread.
 */
package com.elvatro.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.home.NewBrandProductListActivity;
import com.elvatro.shop.activity.product.NewProductListActivity;
import com.elvatro.shop.adapter.HistoryItemAdapter;
import com.elvatro.shop.adapter.SearchListAdapter;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.SearchEntity;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 全局搜索
 */
public class SearchActivity extends BaseActivity {
    /**
     * Shows entityList. It is refilled by the handler each time a non-null result arrives while
     * isProduct is false.
     */
    private SearchListAdapter adapter;
    private String editable;
    private List<String> list;
    private String GroupType = "";

    private RecyclerView id_search_recycleview;
    private RecyclerView id_search_rv;
    private EditText searchedt;
    /**
     * Holds the latest search response. Its items list is kept in entityList so that click
     * positions in the adapter index the same list the adapter displays.
     */
    private SearchEntity entity;
    private List<SearchEntity.ItemsBean> entityList=new ArrayList<>();
    /**
     * When true, the next search response opens a product list at once instead of filling the
     * suggestion list. History and hot-word taps set it, while typing and list taps clear it.
     */
    private boolean isProduct;
    /**
     * Stays null until the handler receives the hot-word response. initHotword builds the tags
     * from it.
     */
    private List<Banner> hotwordlist;
    /**
     * Text given by the caller to prefill the search box.
     */
    private String searchName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        overridePendingTransition(R.anim.my_zoom_in, R.anim.my_zoom_out);
        GroupType = getIntent().getStringExtra("type");
        searchName=getIntent().getStringExtra("searchName");
        // initdata attaches the text watcher before it prefills searchName, so a prefilled name at
        // once sends a suggestion request and shows the list.
        initdata();
        initHistory();
        initHotword();
        // The reply comes back to the handler, which stores hotwordlist and calls initHotword
        // again to rebuild the tags with real data.
        new NetData(handler, SearchActivity.this).runAction_Hotwordlist(user,SHOPSetting.ordertype);
    }

    private void initdata() {
        initListView();
        searchedt = (EditText) findViewById(R.id.id_search_edt);
        searchedt.setOnKeyListener(onKeyListener);
        searchedt.addTextChangedListener(textWatcher);
       // Set only after the key listener and text watcher are attached, so this setText goes
       // through onTextChanged like typed input.
       if (!TextUtils.isEmpty(searchName)){
           searchedt.setText(searchName);
       }
        aq.id(R.id.home_right_btn).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty box the button shows a toast and stays on this screen.
                if(TextUtils.isEmpty(aq.id(R.id.id_search_edt).getText().toString())){
                    Toast.makeText(SearchActivity.this,"请输入搜索内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(mContext, NewProductListActivity.class);

                // The raw typed text is sent under both keys, with no category, brand or SKU id.
                intent.putExtra("search_name", searchedt.getText().toString());
                intent.putExtra("search", searchedt.getText().toString());
                startActivity(intent);
                finish();
            }
        });

    }

    protected void initListView() {
        list = new ArrayList<String>();
        id_search_recycleview = findViewById(R.id.id_search_recycleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        id_search_recycleview.setLayoutManager(layoutManager);
        adapter = new SearchListAdapter(this);
        id_search_recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clears the flag so that a late search response does not trigger automatic
                // navigation after a manual pick.
                isProduct = false;
                // Routes on the item type. Items whose type is not category, brand or sku do
                // nothing when tapped.
                if ("category".equals(entityList.get(position).getItemType())) {
                    Intent intent = new Intent(mContext, NewProductListActivity.class);
                    intent.putExtra("search", entityList.get(position).getItemName());
                    intent.putExtra("CategoryId", entityList.get(position).getItemId());
                    startActivity(intent);
                    finish();
                } else if ("brand".equals(entityList.get(position).getItemType())) {
                    Intent intent = new Intent(mContext, NewBrandProductListActivity.class);
                    intent.putExtra("search", entityList.get(position).getItemName());
                    intent.putExtra("BrandId", entityList.get(position).getItemId());
                    startActivity(intent);
                    finish();
                } else if ("sku".equals(entityList.get(position).getItemType())) {
                    Intent intent = new Intent(mContext, NewProductListActivity.class);
                    // SKU items use the item code as the search text and the item id as the sku
                    // extra, unlike category and brand, which use the name.
                    intent.putExtra("search", entityList.get(position).getItemCode());
                    intent.putExtra("sku", entityList.get(position).getItemId());
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onchildClick(int position, String categoryId, String brandId, String itemType) {
                if ("category".equals(itemType)) {
                    Intent intent = new Intent(mContext, NewProductListActivity.class);
                    intent.putExtra("search", entityList.get(position).getItemName());
                    intent.putExtra("CategoryId", categoryId);
                    // A comma is appended to the brand id, so a brandId of "12" is sent as "12,".
                    intent.putExtra("BrandId", brandId + ",");
                    startActivity(intent);
                    finish();
                } else if ("brand".equals(itemType)) {
                    Intent intent = new Intent(mContext, NewBrandProductListActivity.class);
                    intent.putExtra("search", entityList.get(position).getItemName());
                    intent.putExtra("BrandId", brandId);
                    startActivity(intent);
                    finish();
                } else if ("sku".equals(entityList.get(position).getItemType())) {
                    Intent intent = new Intent(mContext, NewProductListActivity.class);
                    intent.putExtra("search", entityList.get(position).getItemCode());
                    intent.putExtra("sku", entityList.get(position).getItemId());
                    startActivity(intent);
                    finish();
                }

            }
        });
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence searchStr2, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence searchStr, int start, int before, int count) {
            // Typed input always returns to list mode, so the response fills the adapter instead
            // of navigating.
            isProduct = false;
            // Non-empty text swaps the history and hot-word panel for the suggestion list and
            // sends one request per change. Clearing the box swaps them back and leaves the old
            // suggestions in the adapter.
            if (!TextUtils.isEmpty(searchStr)) {
                aq.id(R.id.id_search_recycleview).visible();
                aq.id(R.id.id_search_ll).gone();
                new NetData(handler, SearchActivity.this).runAction_GetSearch(searchStr.toString());
            } else {
                aq.id(R.id.id_search_recycleview).gone();
                aq.id(R.id.id_search_ll).visible();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Acts only on the key-down of Enter and consumes it by returning true. Every other
            // key, including Enter's key-up, returns false and is handled normally.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the soft keyboard before leaving or showing the empty-input toast.
                if (im.isActive()) {
                    im.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                if (!TextUtils.isEmpty(aq.id(R.id.id_search_edt).getText().toString())) {
                    Intent intent = new Intent(mContext, NewProductListActivity.class);
                    intent.putExtra("search_name", searchedt.getText().toString());
                    intent.putExtra("search", searchedt.getText().toString());
                    startActivity(intent);
                    finish();
                } else {
                    Toast.makeText(SearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            return false;

        }
    };

    private void initHistory() {
        try {
            // Loads the stored history saved under "SearchList" and reverses it in place, so the
            // list is shown in the opposite of its stored order. If reading fails or yields null,
            // the exception is caught and the history list is left without an adapter.
            final List<String> searchlist = (List<String>) MyTool.read(getBaseContext(), "SearchList");
            Collections.reverse(searchlist);
            id_search_rv = findViewById(R.id.id_search_rv);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            id_search_rv.setLayoutManager(layoutManager);
            HistoryItemAdapter itemAdapter = new HistoryItemAdapter(this,searchlist);
            id_search_rv.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new HistoryItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final int position) {
                    // Runs the search for the stored term with isProduct set, so the handler opens
                    // the first result directly.
                    isProduct = true;
                    new NetData(handler, SearchActivity.this).runAction_GetSearch(searchlist.get(position));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initHotword() {
        TagFlowLayout mFlowLayout1;
        mFlowLayout1 = (TagFlowLayout) findViewById(R.id.id_flowlayout1);
        // The first call comes from onCreate while hotwordlist is still null. The handler calls
        // this again once the hot words arrive, replacing the adapter.
        mFlowLayout1.setAdapter(new TagAdapter<Banner>(hotwordlist) {
            @Override
            public View getView(FlowLayout parent, int position, Banner s) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_hotword,
                        mFlowLayout1, false);
                tv.setText(s.getName());
                return tv;
            }
        });

        mFlowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Works like a history tap: the tag's name is searched and the first result is
                // opened. Returning false leaves the tag layout's own click handling in effect.
                isProduct = true;
                new NetData(handler, SearchActivity.this).runAction_GetSearch(hotwordlist.get(position).getName());
                return false;
            }
        });
    }

    public void Back(View view) {
        finish();

    }

    /**
     * Created on the main thread, so network results are handled where the views and startActivity
     * can be used.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // search result
                case 102:
                    try {
                        // A failed cast or a null entity is caught below and the message is
                        // dropped.
                        entity = (SearchEntity) msg.obj;
                        entityList = entity.getItems();
                        if (isProduct) {
                            // Automatic mode opens the first item by its type, using the same
                            // extras as a manual tap on it.
                            if (entityList != null && entityList.size() > 0) {
                                if ("category".equals(entityList.get(0).getItemType())) {
                                    Intent intent = new Intent(mContext, NewProductListActivity.class);
                                    intent.putExtra("search", entityList.get(0).getItemName());
                                    intent.putExtra("CategoryId", entityList.get(0).getItemId());
                                    startActivity(intent);
                                    finish();
                                } else if ("brand".equals(entityList.get(0).getItemType())) {
                                    Intent intent = new Intent(mContext, NewBrandProductListActivity.class);
                                    intent.putExtra("search", entityList.get(0).getItemName());
                                    intent.putExtra("BrandId", entityList.get(0).getItemId());
                                    startActivity(intent);
                                    finish();
                                } else if ("sku".equals(entityList.get(0).getItemType())) {
                                    Intent intent = new Intent(mContext, NewProductListActivity.class);
                                    intent.putExtra("search", entityList.get(0).getItemCode());
                                    intent.putExtra("sku", entityList.get(0).getItemId());
                                    startActivity(intent);
                                    finish();
                                }
                            }else {
                                // With no items, falls back to a free-text list of the response's
                                // text, with sku set to "-1".
                                if (entity!=null){
                                    Intent intent = new Intent(mContext, NewProductListActivity.class);
                                    intent.putExtra("search", entity.getText());
                                    intent.putExtra("sku", "-1");
                                    startActivity(intent);
                                    finish();
                                }

                            }
                        } else {
                            // In list mode a null item list keeps whatever suggestions are already
                            // shown.
                            if (entityList == null) {
                                return;
                            }
                            adapter.setList(entityList);
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // hot word list
                case 101:
                    hotwordlist= (List<Banner>) msg.obj;
                    initHotword();
                    break;
            }
        }

    };
}
