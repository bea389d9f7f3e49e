// Stands in for MaterialRefreshLayout's MaterialRefreshListener (com.cjj), not served.
package com.cjj;

public abstract class MaterialRefreshListener {
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) { }

    public void onfinish() { }
}
