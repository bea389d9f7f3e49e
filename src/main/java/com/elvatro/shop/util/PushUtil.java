package com.elvatro.shop.util;

public class PushUtil {
}
