/*
 * Supplies a list of Word items to a tag-cloud view. Each tag is a TextView inflated per position
 * that shows the word's content, is coloured by the word's type and shows a toast with that
 * content on tap. Popularity comes only from position and cycles from 0 to 6.
 */
package com.pelteza.dashboard.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.moxun.tagcloudlib.view.TagsAdapter;
import com.pelteza.dashboard.R;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.model.Word;

import java.util.ArrayList;

public class ReputationAdapter extends TagsAdapter {

    ArrayList<Word> reputationList = new ArrayList<>();
    /**
     * The context is unused. The given list replaces the empty default, and its elements must be
     * Word because the raw parameter type is not checked here.
     */
    public ReputationAdapter(Context context, ArrayList wordList) {
        this.reputationList = wordList;
    }

    @Override
    public int getCount() {
        return reputationList.size();
    }

    @Override
    public View getView(final Context context, int position, ViewGroup parent) {
        final Word word = getItem(position);
        // The context must be an Activity, or this cast throws ClassCastException.
        TextView tv = (TextView) ((Activity) context).getLayoutInflater().inflate(R.layout.list_item_reputation, null);
        tv.setText(word.getContent());
        // The type is compared case-insensitively, so "Positive" gets the highlight colour and any
        // other value gets the black font colour.
        if (word.getType().toLowerCase().equals("positive"))
            tv.setTextColor(context.getResources().getColor(R.color.color));
        else
            tv.setTextColor(context.getResources().getColor(R.color.font_black));

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageUtils.showToast(context, word.getContent());
            }
        });
        return tv;
    }

    @Override
    public Word getItem(int position) {
        return reputationList.get(position);
    }

    @Override
    public int getPopularity(int position) {
        // For example, position 9 gives 2 and position 14 gives 0.
        return position % 7;
    }

    @Override
    public void onThemeColorChanged(View view, int themeColor) {
    }
}
