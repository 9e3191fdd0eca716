/*
 * Token-style input for choosing spaces. Each chosen Space appears as a chip inflated from
 * list_item_space that shows its name. Text typed without picking a suggestion becomes a new Space
 * holding only that name.
 */
package com.pelteza.feeds.Utilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelteza.feeds.R;
import com.tokenautocomplete.TokenCompleteTextView;

import io.swagger.client31.model.Space;

public class SpacesAutoCompletionView extends TokenCompleteTextView<Space> {


    public SpacesAutoCompletionView(Context context) {
        super(context);
    }

    public SpacesAutoCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpacesAutoCompletionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View getViewForObject(Space object) {

        LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The parent supplies only the layout parameters; attachToRoot is false, so the token
        // library places the view itself.
        LinearLayout view = (LinearLayout) l.inflate(R.layout.list_item_space, (ViewGroup) getParent(), false);
        ((TextView) view.findViewById(R.id.name)).setText(object.getName());

        return view;
    }

    @Override
    protected Space defaultObject(String completionText) {
        // The new Space has only its name set from the typed text.
        Space space = new Space();
        space.setName(completionText);
        return space;
    }
}
