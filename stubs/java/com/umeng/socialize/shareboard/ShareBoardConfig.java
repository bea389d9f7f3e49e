// Stands in for Umeng share's ShareBoardConfig (com.umeng.socialize.shareboard), not served.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;
    public static final int BG_SHAPE_CIRCULAR = 1;
    public static final int BG_SHAPE_ROUNDED_SQUARE = 2;
    private int menuItemBackgroundShape = BG_SHAPE_CIRCULAR;

    /**
     * Only stored here, since nothing draws a share board; Umeng's shapes the board's item
     * backgrounds with it.
     */
    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
        return this;
    }

    public int getMenuItemBackgroundShape() { return menuItemBackgroundShape; }
}
