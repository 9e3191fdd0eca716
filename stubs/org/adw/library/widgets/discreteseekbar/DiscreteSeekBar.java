// Stands in for DiscreteSeekBar (org.adw.library:discreteseekbar, not served): an integer value between min and max.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/** A SeekBar over [min, max] (default 0..100) with the current value shown above the thumb's track. */
public class DiscreteSeekBar extends FrameLayout {
    private final SeekBar seekBar;
    private final TextView valueText;
    private int min = 0, max = 100, value = 0;
    private OnProgressChangeListener listener;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In this stub the value is a plain line of text above the track that is always shown,
        // unlike the library, which shows it in a floating bubble over the thumb only while the
        // thumb is pressed.
        valueText = new TextView(context);
        valueText.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(valueText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        seekBar = new SeekBar(context);
        LayoutParams seekBarParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        seekBarParams.topMargin = (int) (20 * getResources().getDisplayMetrics().density);
        addView(seekBar, seekBarParams);
        seekBar.setMax(max - min);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                setValue(min + progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(DiscreteSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(DiscreteSeekBar.this);
                }
            }
        });
        valueText.setText(String.valueOf(value));
    }

    public int getProgress() {
        return value;
    }

    public void setProgress(int progress) {
        seekBar.setProgress(Math.max(min, Math.min(max, progress)) - min);
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        if (max < min) {
            max = min;
        }
        updateRange();
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        if (min > max) {
            min = max;
        }
        updateRange();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    private void updateRange() {
        int keep = Math.max(min, Math.min(max, value));
        seekBar.setMax(max - min);
        seekBar.setProgress(keep - min);
        setValue(keep, false);
    }

    private void setValue(int newValue, boolean fromUser) {
        valueText.setText(String.valueOf(newValue));
        if (newValue != value) {
            value = newValue;
            if (listener != null) {
                listener.onProgressChanged(this, value, fromUser);
            }
        }
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }
}
