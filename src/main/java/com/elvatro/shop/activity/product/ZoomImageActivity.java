/*
 * Shows one image full screen with pinch zoom, and closes with a zoom-out animation when tapped.
 * Before loading, everything in the path extra from its first '!' onward is replaced by
 * !watermark.
 */
package com.elvatro.shop.activity.product;

import android.os.Bundle;
import android.view.View;

import com.bm.library.PhotoView;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;

/**大图展示Activity
 */
public class ZoomImageActivity extends BaseActivity {
	PhotoView mPhotoView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zoom_image);
		
		mPhotoView = (PhotoView) findViewById(R.id.img1); 

		//启动图片缩放功能
		mPhotoView.enable();
		String path = getIntent().getStringExtra("path");

		// An empty path loads nothing, but tapping still closes the screen.
		if (!path.equals("")){

			//裁剪图片地址
			int i = path.indexOf("!");
			// For example, a/b.jpg!small loads a/b.jpg!watermark. With no '!', or a '!' at index
			// 0, the suffix is simply appended.
			if (i>0){
				String chenglex = path.substring(0,i);
				aq.id(mPhotoView).image(chenglex+"!watermark");
			}else{
				aq.id(mPhotoView).image(path+"!watermark");
			}

		}

		aq.id(mPhotoView).clicked( new View.OnClickListener() { 
			@Override 
			public void onClick(View v) { 

            finish(); 
            // 0 means no enter animation for the screen underneath, and this screen leaves with
            // my_zoom_out.
            overridePendingTransition(0, R.anim.my_zoom_out); 
			} 
		}); 
	}     
 
	@Override 
	public void onDestroy() { 
	super.onDestroy(); 
	}

}
