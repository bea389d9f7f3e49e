/*
 * Holds the app's custom permission names as string constants in a nested permission class, so
 * that code can refer to them without repeating the literal strings.
 */
package com.elvatro.shop;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.elvatro.shop.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.elvatro.shop.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.elvatro.shop.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "com.elvatro.shop.permission.PROCESS_PUSH_MSG";
        public static final String shop = "getui.permission.GetuiService.com.elvatro.shop";
    }
}
