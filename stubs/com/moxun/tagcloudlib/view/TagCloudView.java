// Stands in for TagCloudView (com.moxun:tagcloudlib, not served): the adapter's tags, centred rows, popular ones larger.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Tags sit in flat centred rows and never move, unlike the library, which spreads them over a
 * rotating sphere.
 */
public class TagCloudView extends ViewGroup {
    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TagsAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(getContext(), i, this);
            if (tag instanceof TextView) {
                TextView text = (TextView) tag;
                float scale = 0.8f + 0.1f * Math.max(0, Math.min(adapter.getPopularity(i), 6));
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, text.getTextSize() * scale);
            }
            addView(tag);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int childWidthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST) : unbounded;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, unbounded);
        }
        int height = rows(width, 0, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int free = b - t - getPaddingTop() - getPaddingBottom() - rows(r - l, 0, false);
        rows(r - l, getPaddingTop() + Math.max(0, free / 2), true);
    }

    /** Flows the children into centred rows of the given width; returns their total height. */
    private int rows(int width, int top, boolean place) {
        int y = top, start = 0;
        while (start < getChildCount()) {
            int end = start, rowWidth = 0, rowHeight = 0;
            while (end < getChildCount()
                    && (end == start || width <= 0 || rowWidth + getChildAt(end).getMeasuredWidth() <= width)) {
                rowWidth += getChildAt(end).getMeasuredWidth();
                rowHeight = Math.max(rowHeight, getChildAt(end).getMeasuredHeight());
                end++;
            }
            int left = Math.max(0, (width - rowWidth) / 2);
            for (int i = start; place && i < end; i++) {
                View child = getChildAt(i);
                int childTop = y + (rowHeight - child.getMeasuredHeight()) / 2;
                child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
            y += rowHeight;
            start = end;
        }
        return y - top;
    }
}
