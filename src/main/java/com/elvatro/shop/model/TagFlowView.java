/*
 * Binds one Specs value to one TagFlowLayout view. The only constructor takes both, and either may
 * be null; the setters can later replace each one independently.
 */
package com.elvatro.shop.model;

import com.zhy.view.flowlayout.TagFlowLayout;

public class TagFlowView {
    private Specs spec;
    private TagFlowLayout mFlowLayout;

    public Specs getSpec() {
        return spec;
    }

    public void setSpec(Specs spec) {
        this.spec = spec;
    }

    public TagFlowLayout getmFlowLayout() {
        return mFlowLayout;
    }

    public void setmFlowLayout(TagFlowLayout mFlowLayout) {
        this.mFlowLayout = mFlowLayout;
    }

    public TagFlowView(Specs spec, TagFlowLayout mFlowLayout) {

        this.spec = spec;
        this.mFlowLayout = mFlowLayout;
    }
}
