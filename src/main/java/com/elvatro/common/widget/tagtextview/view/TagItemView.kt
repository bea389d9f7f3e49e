/*
 * Shows a tag as text, an image, or both, laid out from one TagConfig passed to setConfig. Each
 * call takes out the two reused child views and adds them back in the order that puts the image on
 * the configured side. It then sizes the image, fills in the content and shows or hides each child
 * by type. Text and image are spaced by a transparent divider rather than by margins.
 */
package com.elvatro.common.widget.tagtextview.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.elvatro.common.widget.tagtextview.config.Orientation
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type

class TagItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created once and reused; every setConfig re-adds this same instance, so an image from an
     * earlier config stays if setImage finds no new source.
     */
    private val imageView by lazy { AppCompatImageView(context) }

    private val textView by lazy { AppCompatTextView(context) }

    init {
        // Centers the children on both axes inside the row or column.
        gravity = Gravity.CENTER
    }

    fun setConfig(config: TagConfig) {
        setOrientation(config.imageAlignText)
        // Must follow setOrientation, because addView gives the image default params and this call
        // replaces them. With no width or height given, each side falls back to the text view's
        // current size in pixels, read before setTextView applies the new size; for example, 36px
        // text gives a 36×36 image.
        setImageSize(config.imageWidth, config.imageHeight)
        when (config.type) {
            Type.TEXT -> {
                textView.visibility = VISIBLE
                imageView.visibility = GONE
                setTextView(config)
            }
            Type.TEXT_IMAGE -> {
                textView.visibility = VISIBLE
                imageView.visibility = VISIBLE
                setImage(config)
                setTextView(config)
                setMargin(config.textMarginImage)
            }
            Type.IMAGE -> {
                textView.visibility = GONE
                imageView.visibility = VISIBLE
                setImage(config)
            }
            else -> {
                throw IllegalArgumentException("TagItemView不支持此类型")
            }
        }
    }

    private fun setTextView(config: TagConfig) {
        textView.text = config.text
        textView.setTextColor(config.textColor)
        // Size is in raw pixels; a null size reuses the current one, which textSize already
        // reports in pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize ?: textView.textSize)
    }

    private fun setImage(config: TagConfig) {
        // The first non-null source wins, checked as resource, then drawable, then bitmap.
        when {
            config.imageResource != null -> {
                imageView.setImageResource(config.imageResource!!)
            }
            config.imageDrawable != null -> {
                imageView.setImageDrawable(config.imageDrawable)
            }
            config.imageBitmap != null -> {
                imageView.setImageBitmap(config.imageBitmap)
            }
        }
    }

    private fun setMargin(textMarginImage: Int) {
        // The gap is a transparent n×n divider drawn only between the two children, so one value
        // spaces them in either orientation; for example, 8 gives an 8px gap.
        showDividers = SHOW_DIVIDER_MIDDLE
        val dividerDrawable = GradientDrawable()
        dividerDrawable.setSize(textMarginImage, textMarginImage)
        dividerDrawable.setColor(Color.TRANSPARENT)
        setDividerDrawable(dividerDrawable)
    }

    /**
     * Child order decides the side. In LEFT and TOP the image is added first, and in RIGHT and
     * BOTTOM the text is added first. The children of an earlier config are taken out first.
     */
    private fun setOrientation(orientation: Orientation) {
        removeAllViews()
        when (orientation) {
            Orientation.LEFT -> {
                setOrientation(LinearLayout.HORIZONTAL)
                addView(imageView)
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }
            Orientation.TOP -> {
                setOrientation(LinearLayout.VERTICAL)
                addView(imageView)
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            }
            Orientation.RIGHT -> {
                setOrientation(LinearLayout.HORIZONTAL)
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

                addView(imageView)
            }
            Orientation.BOTTOM -> {
                setOrientation(LinearLayout.VERTICAL)
                addView(textView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                addView(imageView)
            }
        }
    }

    private fun setImageSize(imageWidth: Int?, imageHeight: Int?) {
        val layoutParams = LayoutParams(
            imageWidth ?: textView.textSize.toInt(),
            imageHeight ?: textView.textSize.toInt()
        )
        imageView.layoutParams = layoutParams
    }

}
