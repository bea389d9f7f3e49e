/*
 * TextView extension functions that rebuild the view's text as spannable text. addTag turns a
 * TagConfig into a drawable through tagDrawable. It then inserts one placeholder character
 * carrying a TagSpan, and that span sizes and draws the drawable in the line. URL tags load a
 * bitmap first, rewrite the config to IMAGE and call addTag again, so they land later than the
 * call. addTag, makeTextClick and spanEach start from the current text and keep its spans.
 * showDifferentTextColor and setColoredText build new text, so they drop earlier spans and must
 * run before the others.
 */
package com.elvatro.common.widget.tagtextview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.R
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.common.widget.tagtextview.view.TagItemView

/** One run of text with its colour resource, size in sp (null keeps the view's) and weight. */
data class TextStyleModel(
    val text: String,
    val color: Int,
    val textSize: Int? = null,
    val isBold: Boolean = false
)

/**
 * Draws a tag drawable inside a line of text, centred on the line, with margins on both sides.
 */
private class TagSpan(val drawable: Drawable, val marginLeft: Int, val marginRight: Int) : ReplacementSpan() {
    /**
     * The line's metrics are widened around the text's vertical midline so a tag taller than the
     * text still fits. For example, with ascent -30, descent 10 and h 60, the centre is -10, so
     * ascent becomes -40 and descent 20. Writing h - h/2 keeps odd heights whole: h 41 spans -30
     * to 11.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val h = drawable.bounds.height()
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val center = (pfm.descent + pfm.ascent) / 2
            fm.ascent = minOf(pfm.ascent, center - h / 2)
            fm.descent = maxOf(pfm.descent, center + h - h / 2)
            fm.top = minOf(pfm.top, fm.ascent)
            fm.bottom = maxOf(pfm.bottom, fm.descent)
        }
        // The width includes both margins as blank space, and it relies on the drawable's bounds
        // already being set, which tagDrawable does.
        return marginLeft + drawable.bounds.width() + marginRight
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val pfm = paint.fontMetricsInt
        // The same midline is used as in getSize, now offset from the baseline y, so the
        // drawable's middle sits on the text's middle.
        val center = y + (pfm.descent + pfm.ascent) / 2
        // save and restore keep the translation from moving anything drawn after the tag.
        canvas.save()
        canvas.translate(x + marginLeft, (center - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}

/** Puts one tag into the text at [TagConfig.position] (0 is before the text). */
fun TextView.addTag(config: TagConfig) {
    if (config.type == Type.URL) {
        // The image comes from the net; the tag is put in once the bitmap has arrived.
        Glide.with(this).asBitmap().load(config.imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // The config itself is changed, so passing the same object again later skips the
                // load and uses the stored bitmap.
                config.imageBitmap = resource
                config.type = Type.IMAGE
                addTag(config)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        // Nothing is inserted yet; the position is applied to whatever text the view holds when
        // the bitmap arrives.
        return
    }
    val drawable = tagDrawable(this, config)
    // Copying the current text keeps spans from earlier tags; null text counts as empty.
    val builder = SpannableStringBuilder(text ?: "")
    // Out-of-range positions are clamped: 10 on a 4-character text becomes 4 (the end), and -3
    // becomes 0.
    val position = config.position.coerceIn(0, builder.length)
    // Each tag adds this one character, so later positions must count the placeholders of tags
    // already inserted.
    builder.insert(position, "\uFFFC")
    builder.setSpan(
        TagSpan(drawable, config.marginLeft, config.marginRight),
        position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = builder
}

/** Same as [addTag] for one tag; the others follow it in turn. */
fun TextView.addTag(tagConfig: TagConfig, vararg more: TagConfig) {
    // Configs are inserted in the order given, each into text that already holds the earlier tags.
    // Two configs both at position 0 therefore end with the second one first.
    addTag(config = tagConfig)
    more.forEach { addTag(config = it) }
}

/** Puts the images behind the urls before the text, each as tall as the text. */
fun TextView.addImageTag(tagUrlList: List<String>?) {
    // Loads can finish in any order, so arrived records which indices are already in the text. A
    // null list gives an empty array and starts no loads.
    val arrived = BooleanArray(tagUrlList?.size ?: 0)
    tagUrlList?.forEachIndexed { index, url ->
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val height = textSize.toInt()
                // The position counts the lower-index images already inserted, which keeps list
                // order. For three urls arriving as 2, 0, 1, the positions are 0, 0 and 1, giving
                // images in the order 0, 1, 2.
                val before = (0 until index).count { arrived[it] }
                arrived[index] = true
                addTag(TagConfig(Type.IMAGE).apply {
                    imageBitmap = resource
                    drawableZoomType = 1
                    imageHeight = height
                    // The aspect ratio is kept with integer division: a 200x100 bitmap at text
                    // size 42 gives a width of 84. A zero-height bitmap falls back to a square.
                    imageWidth = if (resource.height > 0) resource.width * height / resource.height else height
                    // The gap after each image is a quarter of its height, for example 10 px at a
                    // height of 42.
                    marginRight = (height / 4)
                    position = before
                })
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}

/**
 * Returns a drawable whose bounds are already set, which TagSpan needs for both its size and its
 * drawing.
 */
private fun tagDrawable(textView: TextView, config: TagConfig): Drawable {
    val context = textView.context
    if (config.type == Type.IMAGE) {
        // The first non-null source wins, in this order: resource, drawable, bitmap. mutate()
        // gives this drawable its own state, apart from others loaded from the same resource.
        val drawable = when {
            config.imageResource != null -> ContextCompat.getDrawable(context, config.imageResource!!)!!
            config.imageDrawable != null -> config.imageDrawable!!
            config.imageBitmap != null -> BitmapDrawable(context.resources, config.imageBitmap)
            else -> GradientDrawable()
        }.mutate()
        val size = textView.textSize.toInt()
        val zoom = config.drawableZoomType == 1
        // With zoom, a null imageWidth or imageHeight becomes the text size. Without zoom, the
        // intrinsic size is used, or the text size when that is not positive. For example, text
        // size 36, zoom 1, width 80 and null height give 80x36.
        val width = if (zoom) config.imageWidth ?: size else drawable.intrinsicWidth.takeIf { it > 0 } ?: size
        val height = if (zoom) config.imageHeight ?: size else drawable.intrinsicHeight.takeIf { it > 0 } ?: size
        drawable.setBounds(0, 0, width, height)
        return drawable
    }
    // Text tags are laid out as a view and drawn into a bitmap.
    val view = TagItemView(context)
    // A null tag text size is filled in permanently on the config, so reusing it keeps this view's
    // size.
    if (config.textSize == null) config.textSize = textView.textSize
    view.setConfig(config)
    view.background = GradientDrawable().apply {
        setColor(config.backgroundColor)
        // The stroke is set only for positive widths, so strokeColor alone has no effect.
        if (config.strokeWidth > 0) setStroke(config.strokeWidth, config.strokeColor)
        val r = config.radius
        val lt = config.leftTopRadius?.toFloat() ?: r
        val rt = config.rightTopRadius?.toFloat() ?: r
        val rb = config.rightBottomRadius?.toFloat() ?: r
        val lb = config.leftBottomRadius?.toFloat() ?: r
        // GradientDrawable takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left. For example, radius 8 with leftTopRadius 0 gives [0,0,8,8,8,8,8,8].
        cornerRadii = floatArrayOf(lt, lt, rt, rt, rb, rb, lb, lb)
    }
    view.setPadding(config.leftPadding, 0, config.rightPadding, 0)
    val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    // The width is unbounded so the view takes its content width. The height is exact only when
    // config.height is set.
    val heightSpec = config.height?.let { View.MeasureSpec.makeMeasureSpec(it, View.MeasureSpec.EXACTLY) } ?: unspecified
    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, config.height ?: ViewGroup.LayoutParams.WRAP_CONTENT)
    view.measure(unspecified, heightSpec)
    // Both sizes are kept at least 1 because Bitmap.createBitmap rejects a zero width or height.
    val width = maxOf(view.measuredWidth, 1)
    val height = maxOf(view.measuredHeight, 1)
    // layout must run before draw so the view's contents are placed at the measured size.
    view.layout(0, 0, width, height)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return BitmapDrawable(context.resources, bitmap).apply { setBounds(0, 0, width, height) }
}

/** Shows the runs one after another, each in its own colour, size and weight. */
fun TextView.showDifferentTextColor(vararg models: TextStyleModel) {
    // The builder starts empty, so the previous text and all its spans are replaced.
    val builder = SpannableStringBuilder()
    models.forEach { model ->
        val start = builder.length
        builder.append(model.text)
        val end = builder.length
        // model.color is resolved as a colour resource id, not used as a colour value.
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, model.color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With dip set to true, the size is multiplied by the paint's density, so 14 becomes 42 px
        // at density 3.
        model.textSize?.let { builder.setSpan(AbsoluteSizeSpan(it, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        if (model.isBold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = builder
}

/**
 * The extension and this function compile to the same static signature (TextView,
 * TextStyleModel[]), so the JVM name must differ.
 */
@JvmName("showDifferentTextColorOf")
fun showDifferentTextColor(textView: TextView, vararg models: TextStyleModel) =
    textView.showDifferentTextColor(*models)

/** Colours every occurrence of [specificText] in the current text. */
fun TextView.setSpecificTextColor(color: Int, specificText: String?) {
    // Here color is used directly as a colour value, unlike the resource id taken by
    // showDifferentTextColor.
    spanEach(specificText) { ForegroundColorSpan(color) }
}

/** Strikes through every occurrence of [deleteText] in the current text. */
fun TextView.setDeleteLine(deleteText: String?) {
    spanEach(deleteText) { StrikethroughSpan() }
}

/** Shows the text with its amounts (digits, with a leading ¥ and decimals) in red. */
fun TextView.setColoredText(coloredText: String?) {
    val builder = SpannableStringBuilder(coloredText ?: "")
    val red = ContextCompat.getColor(context, R.color.common_f40f0f)
    // An optional half- or full-width yen sign, then digits, then an optional fraction. "共¥12.50元"
    // colours "¥12.50", and "v2" colours the "2"; in "12." only "12" is coloured.
    Regex("[¥￥]?\\d+(\\.\\d+)?").findAll(builder).forEach {
        // range.last is inclusive, so 1 is added for the span's exclusive end.
        builder.setSpan(ForegroundColorSpan(red), it.range.first, it.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = builder
}

/**
 * Makes each given piece of the text a link in [color] that runs its listener when tapped; spans
 * set before are kept, so it can be called once per link.
 */
fun TextView.makeTextClick(
    color: Int,
    tvUrl: Array<Pair<String, View.OnClickListener>>,
    isUnderLine: Boolean = false
) {
    val builder = SpannableStringBuilder(text ?: "")
    tvUrl.forEach { (piece, listener) ->
        var start = if (piece.isEmpty()) -1 else builder.indexOf(piece)
        while (start >= 0) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onClick(widget)
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = isUnderLine
                }
            }, start, start + piece.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the match, so overlaps are not linked: "aa" in "aaa" links
            // only the first two characters.
            start = builder.indexOf(piece, start + piece.length)
        }
    }
    text = builder
    // A transparent highlight hides the background colour that a pressed link would otherwise
    // show.
    highlightColor = Color.TRANSPARENT
    // LinkMovementMethod is what delivers taps to the ClickableSpans.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * span() is called for every match because setting one span object again would move it rather than
 * add a second range.
 */
private fun TextView.spanEach(piece: String?, span: () -> Any) {
    // A null or empty piece leaves the text and its spans untouched.
    if (piece.isNullOrEmpty()) return
    val builder = SpannableStringBuilder(text ?: "")
    var start = builder.indexOf(piece)
    while (start >= 0) {
        builder.setSpan(span(), start, start + piece.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = builder.indexOf(piece, start + piece.length)
    }
    text = builder
}
