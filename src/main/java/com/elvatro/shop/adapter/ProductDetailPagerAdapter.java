/*
 * Pages a caller-supplied list of prebuilt views in a ViewPager. A view is added to the container
 * when the pager instantiates its page and removed when the page is destroyed, so each view object
 * also serves as its page key. Titles come by position from a fixed three-entry array. identity
 * and productId are only stored for callers and play no part in paging.
 */
package com.elvatro.shop.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailPagerAdapter extends PagerAdapter {
    private List<View> viewList = new ArrayList<View>();

    /**
     * getPageTitle reads this array by position, so page i gets title i.
     */
    private String[] titleList = new String[]{"详情","配件","评价"};

    private  String identity;

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }



    public ProductDetailPagerAdapter(List<View> viewList) {
        this.viewList = viewList;
    }



    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the view itself, so identity comparison is enough to match a
        // page to its view.
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return titleList[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view by looking up position in the list rather than using the passed object.
        // The same view object is added again when instantiateItem runs for that position.
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }
}
