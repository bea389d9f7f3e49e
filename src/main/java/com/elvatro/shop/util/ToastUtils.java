package com.elvatro.shop.util;

public class ToastUtils {
}
