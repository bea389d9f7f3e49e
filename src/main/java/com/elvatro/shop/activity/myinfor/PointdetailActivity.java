/*
 * Shows a static points-explanation screen with only a layout and a title bar.
 */
package com.elvatro.shop.activity.myinfor;

import android.os.Bundle;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;

public class PointdetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pointdetail);
		initMenu("积分说明", "");
	}

}
