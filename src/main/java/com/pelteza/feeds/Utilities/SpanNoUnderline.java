/*
 * A link span that carries any object and marks mention names. It draws its text without an
 * underline, in the primary colour, optionally fake-bold, at a pixel size computed once in the
 * constructor.
 */
package com.pelteza.feeds.Utilities;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.TypedValue;

import com.pelteza.feeds.R;

public class SpanNoUnderline extends URLSpan {
    private boolean setBold = false;
    private Object object;
    private Context context;
    private float parentFontSize;

    public SpanNoUnderline(Context context, String url, boolean setBold) {
        super(url);
        this.setBold = setBold;
        this.context = context;
        // Without a given size the text is drawn at 12 dp, converted to pixels for this screen.
        parentFontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
    }

    public SpanNoUnderline(Context context, String url, boolean setBold,float parentFontSize) {
        super(url);
        this.setBold = setBold;
        // The size arrives in sp and is stored in pixels. Example: 12 sp on a screen that scales
        // sp by 3 gives 36 px.
        this.parentFontSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, parentFontSize, context.getResources().getDisplayMetrics());
        this.context = context;
    }

    public void setObject(Object obj){
        object = obj;
    }

    public Object getObject(){
        return object;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(setBold);
        ds.setTextSize(parentFontSize);

        // Both the link colour and the text colour are set, so the span draws in the primary
        // colour and not in the theme's link colour.
        ds.linkColor = ContextCompat.getColor(context, R.color.colorPrimary);
        ds.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }
}
