package com.pelteza.utils.CustomView;

import android.content.Context;
import android.util.AttributeSet;

import com.pelteza.utils.R;

/**
 * Shows one icon glyph (the R.string.icon_* texts). The glyphs are Unicode symbols of the app
 * font, so the view loads that font like FontTextView.
 */
public class IconView extends FontTextView {

    /**
     * This class has no behaviour of its own. The font is applied by the FontTextView
     * constructors, and the glyph is the text set on the view.
     */
    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
