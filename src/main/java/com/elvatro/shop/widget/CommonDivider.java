package com.elvatro.shop.widget;

public class CommonDivider {
}
