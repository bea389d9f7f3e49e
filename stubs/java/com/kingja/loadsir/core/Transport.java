// Stand-in for LoadSir's Transport (library not served): changes a state's view from outside.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
