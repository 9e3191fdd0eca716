// Stands in for the RecyclerView fast scroller (com.futuremind.recyclerfastscroll, not served): handle + section bubble.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical track beside a RecyclerView: the handle follows the list's scroll position; dragging
 * it scrolls the list and, when the adapter is a SectionTitleProvider, shows the section title of
 * the item reached in a bubble next to the handle.
 */
public class FastScroller extends LinearLayout {
    private final TextView bubble;
    private final View handle;
    private RecyclerView recyclerView;
    private boolean dragging;

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        // The bubble and handle colours are fixed here and attrs is not read for them, whereas the
        // library lets them be set through its fastscroll__handleColor and fastscroll__bubbleColor
        // attributes.
        int accent = 0xFF607D8B;
        bubble = new TextView(context);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        bubble.setGravity(Gravity.CENTER);
        bubble.setMinWidth(dp(56));
        bubble.setPadding(dp(12), dp(8), dp(12), dp(8));
        GradientDrawable bubbleBackground = new GradientDrawable();
        bubbleBackground.setColor(accent);
        bubbleBackground.setCornerRadius(dp(28));
        bubble.setBackground(bubbleBackground);
        bubble.setVisibility(INVISIBLE);
        addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        handle = new View(context);
        GradientDrawable handleBackground = new GradientDrawable();
        handleBackground.setColor(accent);
        handleBackground.setCornerRadius(dp(3));
        handle.setBackground(handleBackground);
        LayoutParams handleParams = new LayoutParams(dp(6), dp(48));
        handleParams.leftMargin = dp(4);
        handleParams.rightMargin = dp(4);
        addView(handle, handleParams);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            if (!dragging) {
                int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                setHandlePosition(range <= 0 ? 0 : (float) rv.computeVerticalScrollOffset() / range);
            }
        }
    };

    /** Follows this list from now on (and no longer the previous one). */
    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RecyclerView.Adapter<?> adapter = recyclerView == null ? null : recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < handle.getLeft() - handle.getWidth()) {
                    return false; // only the track by the handle starts a drag
                }
                dragging = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                float proportion = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
                setHandlePosition(proportion);
                int position = Math.min(adapter.getItemCount() - 1, (int) (proportion * adapter.getItemCount()));
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                } else {
                    recyclerView.scrollToPosition(position);
                }
                if (adapter instanceof SectionTitleProvider) {
                    bubble.setText(((SectionTitleProvider) adapter).getSectionTitle(position));
                    bubble.setVisibility(VISIBLE);
                }
                return true;
            default:
                dragging = false;
                bubble.setVisibility(INVISIBLE);
                return true;
        }
    }

    /** Places the handle (and the bubble beside it) at proportion 0..1 of the track. */
    private void setHandlePosition(float proportion) {
        float handleY = proportion * (getHeight() - handle.getHeight());
        handle.setY(handleY);
        float bubbleY = handleY + handle.getHeight() - bubble.getHeight();
        bubble.setY(Math.max(0f, bubbleY));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
