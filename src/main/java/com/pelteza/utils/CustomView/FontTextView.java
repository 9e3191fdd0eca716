package com.pelteza.utils.CustomView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelteza.utils.R;

import java.util.HashMap;
import java.util.Map;

/**
 * TextView in the app's regular font (assets/fonts/<font_normal>.ttf), keeping the style the
 * layout asks for; bind:font (BindingUtils.setFont) can still switch the face.
 */
public class FontTextView extends TextView {

    /**
     * The cache is shared by all instances. A null result is cached too, so a missing asset is
     * looked up only once.
     */
    private static final Map<String, Typeface> FONTS = new HashMap<>();

    public FontTextView(Context context) {
        super(context);
        applyFont(R.string.font_normal);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(R.string.font_normal);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(R.string.font_normal);
    }

    void applyFont(int fontName) {
        Typeface typeface = getFont(getContext(), getContext().getString(fontName));
        if (typeface != null) {
            // The style from the layout is kept. The platform fakes bold or italic when the face
            // lacks it.
            setTypeface(typeface, getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL);
        }
    }

    /**
     * The font assets/fonts/<name>.ttf, loaded once; null when the asset is missing, so the
     * default typeface stays.
     */
    static Typeface getFont(Context context, String name) {
        // The lock guards the shared map across threads.
        synchronized (FONTS) {
            if (!FONTS.containsKey(name)) {
                Typeface typeface = null;
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf");
                } catch (RuntimeException e) {
                    // no such asset
                }
                FONTS.put(name, typeface);
            }
            // containsKey tells a cached null apart from a font not yet loaded.
            return FONTS.get(name);
        }
    }
}
