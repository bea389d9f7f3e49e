package com.elvatro.shop.util.view;

public class SelectAfterSaletDialog {
}
