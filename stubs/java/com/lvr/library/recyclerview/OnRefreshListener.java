// Stands in for the lvr RecyclerView library's OnRefreshListener (com.lvr.library.recyclerview).
package com.lvr.library.recyclerview;

public interface OnRefreshListener {
    void onRefresh();
}
