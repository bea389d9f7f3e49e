/*
 * Mutable settings for one tag, read by the TagTextView extension functions when they build the
 * tag's drawable and span. It is plain getters and setters; only setText changes its input,
 * turning null into an empty string. The readers also write back: a URL load sets type to IMAGE
 * and stores the bitmap, and a null textSize is filled from the TextView. Reusing one instance
 * therefore carries those values into later calls.
 */
package com.elvatro.common.widget.tagtextview.config;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * How one tag looks and where it goes in the text. Sizes are pixels; a null image size falls back
 * to the text size, a null text size keeps the tag text at its current size. position is the
 * character index the tag is put before (clamped to the text).
 */
public class TagConfig {
    /**
     * URL starts a bitmap load, and IMAGE uses the image fields. Any other type is laid out as a
     * text tag view and drawn into a bitmap.
     */
    private Type type;
    private String text = "";
    private int textColor = Color.WHITE;
    /**
     * A boxed Float, so null can mean unset until addTag fills it.
     */
    private Float textSize;
    /**
     * Image sources are tried in the order resource, drawable, bitmap. With none set, an empty
     * drawable sized to the text is used.
     */
    private Integer imageResource;
    private Drawable imageDrawable;
    private Bitmap imageBitmap;
    private String imageUrl;
    /**
     * imageWidth and imageHeight are read only when drawableZoomType is 1; otherwise the
     * drawable's own size applies.
     */
    private Integer imageWidth;
    private Integer imageHeight;
    private Orientation imageAlignText = Orientation.LEFT;
    private int textMarginImage;
    /** 1 scales the image to imageWidth x imageHeight; otherwise it keeps its own size. */
    private int drawableZoomType;
    /**
     * Counted in characters of the current text, including placeholders of tags already inserted.
     * For example, after one tag at 0, position 3 is the third original character's end.
     */
    private int position;
    /**
     * Both margins widen the span with empty space outside the tag's background.
     */
    private int marginLeft;
    private int marginRight;
    /**
     * The paddings apply only to the text tag view, and only horizontally; its vertical padding is
     * always set to 0.
     */
    private int leftPadding;
    private int rightPadding;
    /**
     * The default for every corner; a non-null corner value overrides it. For example, radius 6
     * with rightTopRadius 0 squares only that corner.
     */
    private float radius;
    private Integer leftTopRadius;
    private Integer rightTopRadius;
    private Integer leftBottomRadius;
    private Integer rightBottomRadius;
    /**
     * Null lets the tag take its content height; a value makes the measured height exactly that.
     */
    private Integer height;
    private int backgroundColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    /**
     * No stroke is drawn unless this is above 0.
     */
    private int strokeWidth;

    /**
     * Only the type is set here; every other field starts at its declared default.
     */
    public TagConfig(Type type) { this.type = type; }

    public Type getType() { return type; }
    public void setType(Type type) { this.type = type; }
    public String getText() { return text; }
    /**
     * Null is stored as an empty string, so getText never returns null.
     */
    public void setText(String text) { this.text = text == null ? "" : text; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public Float getTextSize() { return textSize; }
    public void setTextSize(Float textSize) { this.textSize = textSize; }
    public Integer getImageResource() { return imageResource; }
    public void setImageResource(Integer imageResource) { this.imageResource = imageResource; }
    public Drawable getImageDrawable() { return imageDrawable; }
    public void setImageDrawable(Drawable imageDrawable) { this.imageDrawable = imageDrawable; }
    public Bitmap getImageBitmap() { return imageBitmap; }
    public void setImageBitmap(Bitmap imageBitmap) { this.imageBitmap = imageBitmap; }
    public String getImageUrl() { return imageUrl; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public Integer getImageWidth() { return imageWidth; }
    public void setImageWidth(Integer imageWidth) { this.imageWidth = imageWidth; }
    public Integer getImageHeight() { return imageHeight; }
    public void setImageHeight(Integer imageHeight) { this.imageHeight = imageHeight; }
    public Orientation getImageAlignText() { return imageAlignText; }
    public void setImageAlignText(Orientation imageAlignText) { this.imageAlignText = imageAlignText; }
    public int getTextMarginImage() { return textMarginImage; }
    public void setTextMarginImage(int textMarginImage) { this.textMarginImage = textMarginImage; }
    public int getDrawableZoomType() { return drawableZoomType; }
    public void setDrawableZoomType(int drawableZoomType) { this.drawableZoomType = drawableZoomType; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getMarginLeft() { return marginLeft; }
    public void setMarginLeft(int marginLeft) { this.marginLeft = marginLeft; }
    public int getMarginRight() { return marginRight; }
    public void setMarginRight(int marginRight) { this.marginRight = marginRight; }
    public int getLeftPadding() { return leftPadding; }
    public void setLeftPadding(int leftPadding) { this.leftPadding = leftPadding; }
    public int getRightPadding() { return rightPadding; }
    public void setRightPadding(int rightPadding) { this.rightPadding = rightPadding; }
    public float getRadius() { return radius; }
    public void setRadius(float radius) { this.radius = radius; }
    public Integer getLeftTopRadius() { return leftTopRadius; }
    public void setLeftTopRadius(Integer r) { this.leftTopRadius = r; }
    public Integer getRightTopRadius() { return rightTopRadius; }
    public void setRightTopRadius(Integer r) { this.rightTopRadius = r; }
    public Integer getLeftBottomRadius() { return leftBottomRadius; }
    public void setLeftBottomRadius(Integer r) { this.leftBottomRadius = r; }
    public Integer getRightBottomRadius() { return rightBottomRadius; }
    public void setRightBottomRadius(Integer r) { this.rightBottomRadius = r; }
    public Integer getHeight() { return height; }
    public void setHeight(Integer height) { this.height = height; }
    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }
    public int getStrokeColor() { return strokeColor; }
    public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; }
    public int getStrokeWidth() { return strokeWidth; }
    public void setStrokeWidth(int strokeWidth) { this.strokeWidth = strokeWidth; }
}
