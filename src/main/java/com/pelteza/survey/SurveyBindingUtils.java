/*
 * Data-binding adapters that colour a view by a survey status string. Matching ignores case:
 * "rejected" and "expired" give font_red, "new" gives the colour resource named color, and
 * "completed" gives green. Any other status leaves the view's current colour untouched, and a null
 * status throws on toLowerCase.
 */
package com.pelteza.survey;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.TextView;

public class SurveyBindingUtils {

    private static final String REJECTED = "rejected";

    private static final String EXPIRED = "expired";

    /**
     * Public so that SurveyFragment can compare survey statuses against the same value.
     */
    public static final String NEW = "new";
    private static final String COMPLETED = "completed";

    /**
     * Sets the background colour for the bound surveyStatus attribute.
     */
    @BindingAdapter("bind:surveyStatus")
    public static void setSurveyStatus(View view, String status) {
        if(status.toLowerCase().equals(REJECTED) || status.toLowerCase().equals(EXPIRED)) {
            view.setBackgroundColor(view.getContext().getResources().getColor(R.color.font_red));
        }
        else if(status.toLowerCase().equals(NEW)) {
            view.setBackgroundColor(view.getContext().getResources().getColor(R.color.color));
        }
        else if(status.toLowerCase().equals(COMPLETED)) {
            view.setBackgroundColor(view.getContext().getResources().getColor(R.color.green));
        }
    }

    /**
     * Same mapping as setSurveyStatus, applied to the text colour instead.
     */
    @BindingAdapter("bind:statusColor")
    public static void setStatusColor(TextView view, String status) {
        if(status.toLowerCase().equals(REJECTED) || status.toLowerCase().equals(EXPIRED)) {
            view.setTextColor(view.getContext().getResources().getColor(R.color.font_red));
        }
        else if(status.toLowerCase().equals(NEW)) {
            view.setTextColor(view.getContext().getResources().getColor(R.color.color));
        }
        else if(status.toLowerCase().equals(COMPLETED)) {
            view.setTextColor(view.getContext().getResources().getColor(R.color.green));
        }
    }
}
