package com.elvatro.shop.adapter;

public class InvoiceListAdapter {
}
