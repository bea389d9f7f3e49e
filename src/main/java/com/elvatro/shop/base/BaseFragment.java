package com.elvatro.shop.base;

public class BaseFragment {
}
