package com.elvatro.common.util

import android.content.Context
import android.graphics.Typeface

import java.lang.reflect.Field

/**
 * 修改字体
 */
object FontsOverrideUtils {
    /**
     * 修改系统默认字体
     *
     * @param context
     * @param staticTypefaceFieldName 需要替换的字体，Android支持的字体如下：
     * public static final Typeface SANS_SERIF = create("sans-serif", NORMAL);
     * public static final Typeface SERIF = create("serif", NORMAL);
     * public static final Typeface MONOSPACE = create("monospace", NORMAL);
     * public static final Typeface DEFAULT = create((String) null, NORMAL);
     * public static final Typeface DEFAULT_BOLD = create((String) null, BOLD);
     * 所以传入的字符串为["DEFAULT", "DEFAULT_BOLD", "MONOSPACE",
     * "SANS_SERIF", "SERIF"]其中的一个
     * @param fontAssetName FontAssets目录下的字体名字，例如"fonts/SignPainter.ttf"
     */
    fun setDefaultFont(
        context: Context,
        staticTypefaceFieldName: String?, fontAssetName: String?
    ) {
        // createFromAsset throws for a missing asset, and that exception is not caught here.
        val regular: Typeface =
            Typeface.createFromAsset(context.assets, fontAssetName)
        replaceFont(staticTypefaceFieldName, regular)
    }

    private fun replaceFont(
        staticTypefaceFieldName: String?,
        newTypeface: Typeface?
    ) {
        try {
            // Swaps a static Typeface field by name, which affects everything in the process that
            // reads that field afterwards. An unknown name only prints a stack trace.
            val staticField: Field =
                Typeface::class.java.getDeclaredField(staticTypefaceFieldName)
            staticField.isAccessible = true
            // The receiver is null because the field is static.
            staticField.set(null, newTypeface)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
