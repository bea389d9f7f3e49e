// Stands in for Qiyu's UnicornImageLoader (com.qiyukf.unicorn.api), not served: how the SDK
// would load pictures.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
