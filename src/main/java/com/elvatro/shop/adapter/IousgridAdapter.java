package com.elvatro.shop.adapter;

public class IousgridAdapter {
}
