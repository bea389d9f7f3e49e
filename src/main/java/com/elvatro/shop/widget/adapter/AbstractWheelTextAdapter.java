package com.elvatro.shop.widget.adapter;

public class AbstractWheelTextAdapter {
}
