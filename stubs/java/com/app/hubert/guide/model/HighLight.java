// Stands in for NewbieGuide's HighLight (com.app.hubert.guide.model): a view a page points at.
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {
    public enum Shape { CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE }

    public final View view;
    public final Shape shape;
    public final int round;
    public final RelativeGuide relativeGuide;

    public HighLight(View view, Shape shape, int round, RelativeGuide relativeGuide) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.relativeGuide = relativeGuide;
    }
}
