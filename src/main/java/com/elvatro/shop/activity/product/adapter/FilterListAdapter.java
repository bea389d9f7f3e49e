package com.elvatro.shop.activity.product.adapter;

public class FilterListAdapter {
}
