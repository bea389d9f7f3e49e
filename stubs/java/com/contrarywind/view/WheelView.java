// Stand-in for the Android-PickerView WheelView (com.contrarywind.view), which no registry serves:
// a plain view the picker layouts declare; the PickerView stand-in (com.bigkoo.pickerview) picks
// the values, so the wheel draws and turns nothing itself.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context) { super(context); }

    public WheelView(Context context, AttributeSet attrs) { super(context, attrs); }
}
