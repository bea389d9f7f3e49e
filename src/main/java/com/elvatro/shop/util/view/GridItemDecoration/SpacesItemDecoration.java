package com.elvatro.shop.util.view.GridItemDecoration;

public class SpacesItemDecoration {
}
