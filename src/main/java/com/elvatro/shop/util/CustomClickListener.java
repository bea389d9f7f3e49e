package com.elvatro.shop.util;

public class CustomClickListener {
}
