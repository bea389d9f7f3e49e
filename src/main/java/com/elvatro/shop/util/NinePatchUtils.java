/*
 * Wraps a plain bitmap in a NinePatchDrawable by writing a nine-patch chunk in native byte order
 * and showing the result in an ImageView. The chunk stretches one column, 10 pixels from the right
 * edge, across the full height.
 */
package com.elvatro.shop.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.widget.ImageView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NinePatchUtils {
    public static void NinePatchDrawable(Context context, Bitmap bitmap, ImageView img) {
        int[] xDivs = new int[]{10, bitmap.getWidth() -10};
        int[] yDivs = new int[]{0, bitmap.getHeight()};
        // These overwrite the initial values. With width 100, xDivs becomes [90, 91], so only
        // column 90 stretches.
        xDivs[0] = bitmap.getWidth() - 10;
        xDivs[1] = (bitmap.getWidth() - 10) + 1;
        // The size is 4*2 + 32 + 4*2 + 36 = 84 bytes. This matches what is written: 4 single
        // bytes, 7 zero ints, 4 division ints and 9 color ints.
        ByteBuffer buffer = ByteBuffer.allocate(4 * yDivs.length + 32 +4*xDivs.length +9 * 4).order(ByteOrder.nativeOrder());
        buffer.put((byte) 1); // WasDeserialized:
        buffer.put((byte) 2); // Number of sizes for X divisions
        buffer.put((byte) 2); // number of sizes for Y divisions
        buffer.put((byte) 9); // Number of colors
        // Offsets and padding, left empty
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(0);
        buffer.putInt(xDivs[0]);
        buffer.putInt(xDivs[1]);
        buffer.putInt(yDivs[0]);
        buffer.putInt(yDivs[1]);
        for (int i = 0; i < 9; i++) {
            buffer.putInt(1);
        }
        bitmap.getNinePatchChunk();
        NinePatchDrawable drawable=null;
        // If the platform rejects the chunk, drawable stays null and the ImageView's image is
        // cleared.
        if (NinePatch.isNinePatchChunk(buffer.array())) {
            drawable= new NinePatchDrawable(context.getResources(), bitmap,
                    buffer.array(), new Rect(), null);
        }
        img.setImageDrawable(drawable);
    }
}
