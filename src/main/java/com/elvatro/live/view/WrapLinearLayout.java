/*
 * Arranges child views in rows that wrap to the next row when the next child would overflow the
 * available width, like words in a paragraph. onMeasure measures every child, groups them in child
 * order into WarpLine rows stored in mWarpLineGroup, and sizes itself from the row heights,
 * counting at most maxLine rows when a limit is set. onLayout then reads that same row list to
 * place each child. Spacing, alignment and stretch mode live in the shared Type holder, filled
 * from XML attributes or the setters. onLayout depends on the row list built by the latest
 * onMeasure.
 */
package com.elvatro.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvatro.common.ElvaTroApi;
import com.elvatro.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行
 */
public class WrapLinearLayout extends ViewGroup {

    /**
     * Holds spacing, alignment and stretch settings read from XML; the getters and setters below
     * read and write it directly.
     */
    private Type mType;

    /**
     * Rows built by each onMeasure call and consumed by onLayout; replaced with a fresh list on
     * every measure pass.
     */
    private List<WarpLine> mWarpLineGroup;

    /**
     * Number of rows counted into the measured height; -1 means every row counts.
     */
    protected int maxLine = -1;

    /**
     * Extra gap added below each row in onLayout, but only when maxLine is set; it stays 0 unless
     * a subclass changes it.
     */
    protected int marginHeight = 0;

    /**
     * When true, onMeasure treats the children as TextViews and rewrites the last one on the
     * second row once there are more than two rows.
     */
    private boolean isText = false;

    public WrapLinearLayout(Context context) {
        this(context, null);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, R.style.WarpLinearLayoutDefault);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With a null attrs, Type keeps its defaults: zero spacing, no stretching, and gravity 0,
        // which is Gravite.RIGHT.
        mType = new Type(context, attrs);
    }

    /**
     * Like the other setters here, the new value is only used at the next measure and layout pass.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
    }


    public void setIsText(boolean isText){
        this.isText=isText;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int warpWidth = 0;
        //基本情况讨论
        int childCount = getChildCount();
        // Children must be measured before grouping, because row breaks are decided from their
        // measured widths.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // EXACTLY keeps the given width, UNSPECIFIED uses the width of all children in a single
        // row plus padding, and AT_MOST uses that single-row width only if it fits the limit,
        // otherwise the limit. Example for AT_MOST: limit 300, children 100 and 80, space 10,
        // padding 0 gives 190, which fits, so the width becomes 190.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.UNSPECIFIED:
                warpWidth = 0;
                for (int i = 0; i < childCount; i++) {
                    if (i != 0) {
                        warpWidth = (int) (warpWidth + mType.horizontal_Space);
                    }
                    warpWidth = warpWidth + getChildAt(i).getMeasuredWidth();
                }
                widthSize = warpWidth + getPaddingLeft() + getPaddingRight();
                break;
            case MeasureSpec.AT_MOST:
                warpWidth = 0;
                for (int i = 0; i < childCount; i++) {
                    if (i != 0) {
                        warpWidth = (int) (warpWidth + mType.horizontal_Space);
                    }
                    warpWidth = warpWidth + getChildAt(i).getMeasuredWidth();
                }
                if (warpWidth + getPaddingLeft() + getPaddingRight() <= widthSize) {
                    widthSize = warpWidth + getPaddingLeft() + getPaddingRight();
                }
                break;
        }
        // Rows are rebuilt from scratch on each pass, in child order.
        WarpLine warpLine = new WarpLine();
        mWarpLineGroup = new ArrayList<WarpLine>();
       ElvaTroApi.INSTANCE.getLogApi().d("onMeasure434543534: "+childCount);
        for (int i = 0; i < childCount; i++) {
            ElvaTroApi.INSTANCE.getLogApi().d("onMeasure lineWidth: "+warpLine.lineWidth+"---"+ getChildAt(i).getMeasuredWidth()+
            "---"+mType.horizontal_Space+"---"+widthSize+"index "+i);
            // A child starts a new row when the current row width plus the child and one
            // horizontal gap exceeds widthSize; the row width already includes left and right
            // padding. Example with widthSize 300, padding 10 each side, children 100 wide and
            // space 10: the first gives 20+100+10=130 and fits (row 120), the second
            // 120+100+10=230 fits (row 230), the third 230+100+10=340 does not, so it opens row
            // two. A child too wide for an empty row is still placed there alone, and that row is
            // closed at once.
            if (warpLine.lineWidth + getChildAt(i).getMeasuredWidth() + mType.horizontal_Space > widthSize) {
                // 换行
                if (warpLine.lineView.size() == 0) {
                    // 单独一行应该容纳的下
                    warpLine.addView(getChildAt(i));
                    mWarpLineGroup.add(warpLine);
                    warpLine = new WarpLine();
                } else {
                    mWarpLineGroup.add(warpLine);
                    warpLine = new WarpLine();
                    warpLine.addView(getChildAt(i));
                }
            } else {
                // 不换行
                warpLine.addView(getChildAt(i));
            }
        }

        // The final row is still open here only if it holds views; after an oversized child the
        // open row is empty and is skipped.
        if (warpLine.lineView.size() > 0 && !mWarpLineGroup.contains(warpLine)) {
            mWarpLineGroup.add(warpLine);
        }


        // 文本模式下超过两行时，第二行最后一个改为省略号
        if(isText&&mWarpLineGroup.size()>2){
            // Requires every view on the second row to be a TextView, as the last one is cast and
            // its text replaced; rows were already grouped, so the new text does not change this
            // pass's row breaks.
            int a=mWarpLineGroup.get(1).lineView.size();
            TextView textView= (TextView) mWarpLineGroup.get(1).lineView.get(a-1);
            textView.setText("... ");
            textView.setTextColor(Color.parseColor("#333333"));

        }


        // Height is top and bottom padding plus each counted row's tallest child, plus
        // vertical_Space between rows. Example: padding 0, rows of 40 and 50, space 8 gives
        // 0+40+8+50=98.
        int tempHeight = getPaddingTop() + getPaddingBottom();
        int lineHeight = 0;
        ElvaTroApi.INSTANCE.getLogApi().d("onMeasure111: "+tempHeight+","+mWarpLineGroup.size());
        // maxLine may be larger than the actual number of rows.
        int lineCount=maxLine==-1?mWarpLineGroup.size():maxLine;
        ElvaTroApi.INSTANCE.getLogApi().d("onMeasure111 maxLine: "+lineCount);
        for (int i = 0; i < lineCount; i++) {
            lineHeight = 0;
            if (i != 0)
                if (maxLine!=-1){
                    tempHeight = (int) (tempHeight + mType.vertical_Space );
                }else {
                    tempHeight = (int) (tempHeight + mType.vertical_Space);
                }
            // A row index past the end of the list throws and is caught here, so that row adds no
            // height, though the vertical gap before it was already added.
            try {
            if (maxLine!=-1){
                lineHeight=lineHeight>mWarpLineGroup.get(i).height?lineHeight:mWarpLineGroup.get(i).height;
            }else {
                lineHeight=lineHeight>mWarpLineGroup.get(i).height?lineHeight:mWarpLineGroup.get(i).height;

            }
            }catch (IndexOutOfBoundsException e){
                e.printStackTrace();
            }

            tempHeight = tempHeight + lineHeight;
        }


        ElvaTroApi.INSTANCE.getLogApi().d("onMeasure222: "+tempHeight);
        // EXACTLY keeps the given height; AT_MOST shrinks to the content only when it fits,
        // otherwise keeps the limit; UNSPECIFIED takes the content height.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                if (tempHeight <= heightSize) {
                    heightSize = tempHeight;
                }
                break;
            case MeasureSpec.UNSPECIFIED:
                heightSize = tempHeight;
                break;
        }
        setMeasuredDimension(widthSize, heightSize);

        ElvaTroApi.INSTANCE.getLogApi().d("onMeasure333: "+heightSize);

    }


    /**
     * Places each row's children left to right, starting at the top-left padding; every row in the
     * list is placed, including rows beyond maxLine.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int lineBeginX = 0;
        int lineBeginY = getPaddingTop();

        for (int i = 0; i < mWarpLineGroup.size(); i++) {
            lineBeginX = getPaddingLeft();
            WarpLine warpLine = mWarpLineGroup.get(i);
            // Spare width of the row: this view's measured width minus the row width, which
            // already counts both paddings and the gaps. Example: width 300 and row width 240 give
            // 60.
            int margin = getMeasuredWidth() - warpLine.lineWidth;
            for (int j = 0; j < warpLine.lineView.size(); j++) {
                View view = warpLine.lineView.get(j);
                // In full mode each child is widened by an equal share of the spare width, so with
                // 60 spare and 3 children each grows by 20 and the next child starts that much
                // further right; integer division drops any remainder.
                if (isFull()) {
                    int childLeft = lineBeginX;
                    int childTop = lineBeginY;
                    int childRight = childLeft + view.getMeasuredWidth() + margin / warpLine.lineView.size();
                    int childBottom = childTop + view.getMeasuredHeight();
                    view.layout(childLeft, childTop, childRight, childBottom);
                    lineBeginX = (int) (lineBeginX + (view.getMeasuredWidth() + margin / warpLine.lineView.size() + mType.horizontal_Space));
                } else {
                    // Otherwise the row keeps its natural widths and is shifted as a block: by all
                    // of the spare width for RIGHT, half of it for CENTER, and none for LEFT.
                    switch (getGrivate()) {
                        //右对齐
                        case Gravite.RIGHT:
                            int childLeft = lineBeginX + margin;
                            int childTop = lineBeginY;
                            int childRight = childLeft + view.getMeasuredWidth();
                            int childBottom = childTop + view.getMeasuredHeight();
                            view.layout(childLeft, childTop, childRight, childBottom);
                            break;
                        //左对齐
                        case Gravite.LEFT:
                        // LEFT and any unrecognised gravity value fall through to left alignment.
                        default:
                            int leftChildLeft = lineBeginX;
                            int leftChildTop = lineBeginY;
                            int leftChildRight = leftChildLeft + view.getMeasuredWidth();
                            int leftChildBottom = leftChildTop + view.getMeasuredHeight();
                            view.layout(leftChildLeft, leftChildTop, leftChildRight, leftChildBottom);
                            break;
                        //居中
                        case Gravite.CENTER:
                            // Half the spare width, rounded down, pushes the row toward the
                            // middle; with 60 spare each child moves 30 to the right.
                            int centerChildLeft = lineBeginX + margin / 2;
                            int centerChildTop = lineBeginY;
                            int centerChildRight = centerChildLeft + view.getMeasuredWidth();
                            int centerChildBottom = centerChildTop + view.getMeasuredHeight();
                            view.layout(centerChildLeft, centerChildTop, centerChildRight, centerChildBottom);
                            break;
                    }
                    lineBeginX = (int) (lineBeginX + view.getMeasuredWidth() + mType.horizontal_Space);
                }
            }

            // Rows are stacked by their tallest child's height plus vertical_Space, with
            // marginHeight added only when a row limit is set.
            if (maxLine!=-1){
                lineBeginY = (int) (lineBeginY + warpLine.height + mType.vertical_Space+marginHeight);
            }else {
                lineBeginY = (int) (lineBeginY + warpLine.height + mType.vertical_Space);

            }

        }
    }

    public int getGrivate() {
        return mType.grivate;
    }


    public float getHorizontal_Space() {
        return mType.horizontal_Space;
    }


    public float getVertical_Space() {
        return mType.vertical_Space;
    }

    public boolean isFull() {
        return mType.isFull;
    }

    /**
     * Expects one of the Gravite constants; any other value lays rows out left-aligned.
     */
    public void setGrivate(int g) {
        mType.grivate = g;
    }

    public void setHorizontal_Space(float horizontal_Space) {
        this.mType.horizontal_Space = horizontal_Space;
    }

    public void setVertical_Space(float vertical_Space) {
        this.mType.vertical_Space = vertical_Space;
    }

    public void setIsFull(boolean mIsFull) {
        this.mType.isFull = mIsFull;
    }

    /**
     * Attribute holder; fields not set from XML keep the Java defaults of 0 and false.
     */
    private static final class Type {

        Type(Context context, AttributeSet attrs) {
            if (attrs == null)
                return;
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WarpLinearLayout);
            // Each attribute falls back to the current field value when it is absent from the XML;
            // the TypedArray is recycled once all four are read.
            grivate = ta.getInt(R.styleable.WarpLinearLayout_grivate, grivate);
            horizontal_Space = ta.getDimension(R.styleable.WarpLinearLayout_horizontal_Space, horizontal_Space);
            vertical_Space = ta.getDimension(R.styleable.WarpLinearLayout_vertical_Space, vertical_Space);
            isFull = ta.getBoolean(R.styleable.WarpLinearLayout_isFull, isFull);
            ta.recycle();
        }

        float horizontal_Space;
        float vertical_Space;
        boolean isFull;
        int grivate;

    }

    /**
     * Values for the grivate setting; RIGHT is 0, so it is also what an unset gravity means.
     */
    public static final class Gravite {
        public static final int RIGHT = 0;
        public static final int LEFT = 1;
        public static final int CENTER = 2;
    }

    /**
     * One row of children; an inner class so that its starting width can read the layout's
     * padding.
     */
    private final class WarpLine {
        private WarpLine() {
        }

        /**
         * Keeps lineWidth as padding plus child widths plus one horizontal_Space between each
         * neighbouring pair, and height as the tallest child so far.
         */
        private void addView(View view) {
            // 若不是第一个加View，加个Space
            if (lineView.size() != 0) {

                lineWidth = (int) (lineWidth + mType.horizontal_Space);
            }
            height = height > view.getMeasuredHeight() ? height : view.getMeasuredHeight();

            lineWidth = lineWidth + view.getMeasuredWidth();
            lineView.add(view);
        }

        private List<View> lineView = new ArrayList<View>();
        /**
         * Starting at the horizontal padding makes a row's width directly comparable with the
         * layout's full width.
         */
        private int lineWidth = getPaddingLeft() + getPaddingRight();
        private int height = 0;
    }
}
