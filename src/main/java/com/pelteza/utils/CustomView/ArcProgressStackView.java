/*
 * Draws a stack of concentric progress rings from a list of Model values and can animate them
 * growing. setModels copies the caller's list and redraws. animateProgress drives the shared
 * fraction from 0 to 1, and onDraw multiplies each clamped progress by it, so both methods reach
 * the screen only through onDraw.
 */
package com.pelteza.utils.CustomView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;

/**
 * Concentric 270-degree arcs, one per model from the outside in, each filled to its progress
 * (0-100) in its color over a faint track, with the title at the arc's start.
 */
public class ArcProgressStackView extends View {

    private static final float SWEEP = 270f;
    /**
     * Angles run clockwise from 3 o'clock, so starting at 135 and sweeping 270 ends at 45, leaving
     * a 90-degree gap centred at the bottom.
     */
    private static final float START = 135f;

    private final ArrayList<Model> models = new ArrayList<>();
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * 1 by default, so a view that is never animated draws its full progress; it stays at 1 after
     * an animation ends.
     */
    private float fraction = 1f;

    public ArcProgressStackView(Context context) {
        this(context, null);
    }

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressStackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setModels(ArrayList<Model> models) {
        // Copies the entries, so later changes to the caller's list show only after another
        // setModels.
        this.models.clear();
        this.models.addAll(models);
        invalidate();
    }

    /**
     * Grows every arc from empty to its progress.
     */
    public void animateProgress() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (models.isEmpty()) return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Each ring takes a stroke plus an equal gap, across the radius.
        float stroke = size / 2f / (models.size() * 2f + 1f);
        arcPaint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            // With size 400 and 3 models, stroke is 200 / 7 ≈ 28.6, and the ring centre lines fall
            // at 185.7, 128.6 and 71.4: each step inward is two strokes.
            float radius = size / 2f - stroke / 2f - i * stroke * 2f;
            bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            arcPaint.setColor(model.color);
            // setAlpha after setColor replaces the color's own alpha. The track is therefore
            // faint, and the progress arc below is opaque, whatever alpha the model color had.
            arcPaint.setAlpha(40);
            canvas.drawArc(bounds, START, SWEEP, false, arcPaint);
            arcPaint.setAlpha(255);
            // Progress 150 clamps to 100 and sweeps 270 degrees; progress 50 at fraction 0.5 gives
            // 25, a 67.5-degree arc.
            float progress = Math.max(0f, Math.min(100f, model.progress)) * fraction;
            canvas.drawArc(bounds, START, SWEEP * progress / 100f, false, arcPaint);
            textPaint.setColor(model.color);
            // The text is right-aligned, ending one stroke left of centre at the ring's lowest
            // point, which lies in the gap. Adding a third of the text size lowers it to sit
            // roughly centred on that point.
            canvas.drawText(model.title == null ? "" : model.title, cx - stroke, cy + radius + textPaint.getTextSize() / 3f, textPaint);
        }
    }

    public static class Model {
        private final String title;
        private final float progress;
        private final int color;

        public Model(String title, float progress, int color) {
            this.title = title;
            this.progress = progress;
            this.color = color;
        }
    }
}
