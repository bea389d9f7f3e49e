// Stands in for the lvr RecyclerView library's OnLoadMoreListener (com.lvr.library.recyclerview).
package com.lvr.library.recyclerview;

public interface OnLoadMoreListener {
    void onLoadMore();
}
