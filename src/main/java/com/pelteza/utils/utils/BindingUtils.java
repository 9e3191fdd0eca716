/*
 * Provides static data-binding adapters that generated binding code calls whenever the bound
 * attributes change. They cover image loading modes, point counts with a smaller unit suffix,
 * asset fonts, arc progress, formatted dates, and refresh-layout listeners and colours. Date text
 * comes from DateUtils and image loading from ImageUtils, so format or loading behaviour is
 * changed there and not here.
 */
package com.pelteza.utils.utils;

import android.databinding.BindingAdapter;
import android.databinding.BindingConversion;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;

public class BindingUtils {

    /**
     * Because requireAll is false, a missing flag arrives as null. blur takes precedence over
     * square, and when neither is set the image is drawn as a circle.
     */
    @BindingAdapter(requireAll = false, value = {"bind:imageUrl", "imageSquare", "imageBlur"})
    public static void loadImage(ImageView view, String imageUrl, Boolean square, Boolean blur) {
        if (blur != null && blur)
            ImageUtils.loadBlur(view.getContext(), imageUrl, view);
        else if (square != null && square)
            ImageUtils.load(view.getContext(), imageUrl, view);
        else
            ImageUtils.loadRound(view.getContext(), imageUrl, view);

    }

    @BindingAdapter(requireAll = false, value = {"bind:points", "pointType"})
    public static void displayPoints(TextView view, String pointsContent, String pointType) {
        if (pointType != null) {
            String points = NumberUtils.getPoints(pointsContent) + " " + pointType;
            SpannableString spannableString = new SpannableString(points);
            spannableString.setSpan(new RelativeSizeSpan(0.75f), points.length() - pointType.length(), points.length(), 0); // set size
            view.setText(spannableString);
        } else {
            view.setText(NumberUtils.getPoints(pointsContent));
        }
    }

    @BindingAdapter(requireAll = false, value = {"bind:points", "pointType"})
    public static void displayPoints(TextView view, Integer pointsContent, String pointType) {
        if (pointsContent == null) pointsContent = 0;
        if (pointType != null) {
            String points = NumberUtils.getPoints(pointsContent.toString()) + " " + pointType;
            SpannableString spannableString = new SpannableString(points);
            spannableString.setSpan(new RelativeSizeSpan(0.75f), points.length() - pointType.length(), points.length(), 0); // set size
            view.setText(spannableString);
        } else {
            view.setText(NumberUtils.getPoints(pointsContent.toString()));
        }
    }

    @BindingAdapter("bind:font")
    public static void setFont(TextView textView, String font) {
        // font is a file name under assets/fonts, given without its extension; for example, "bold"
        // loads fonts/bold.ttf.
        textView.setTypeface(Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/" + font + ".ttf"));
    }

    @BindingAdapter(requireAll = true, value = {"bind:accumulativeEligiblePoints", "unlockPoints"})
    public static void setProgress(ArcProgress view, Integer accumulativeEligiblePoints, Integer unlockPoints) {

        if (accumulativeEligiblePoints != null && unlockPoints != null) {
            int progress = 100;
            // The percentage uses integer division: 45 eligible of 200 gives 4500 / 200 = 22. A
            // result at or below zero is raised to 1. A zero threshold leaves progress at 100, and
            // results above 100 pass through unchanged.
            if (unlockPoints != 0) {
                progress = (accumulativeEligiblePoints * 100) / unlockPoints;
                if (progress <= 0) progress = 1;
            }

            MessageUtils.log("set progress is " + progress);
            view.setProgress(progress);
            view.animate();
        }
    }

    @BindingAdapter("bind:timeago")
    public static void setTimeago(TextView view, String date) {
        view.setText(DateUtils.getRelativeTime(view.getContext(), date));
    }

    @BindingAdapter("bind:dayDate")
    public static void setDayDate(TextView view, String date) {
        view.setText(DateUtils.getDayDate(date));
    }

    @BindingAdapter("bind:date")
    public static void setDate(TextView view, String date) {
        view.setText(DateUtils.getDate(date));
    }

    @BindingAdapter("bind:dateTime")
    public static void setDateTime(TextView view, String date) {
        view.setText(DateUtils.getDateTime(date));
    }

    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    @BindingAdapter("bind:onRefreshListener")
    public static void setOnRefreshListener(SwipeRefreshLayout layout, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
        layout.setOnRefreshListener(onRefreshListener);
    }


    @BindingAdapter("bind:colorSchemeResources")
    public static void bindRefreshColor(SwipeRefreshLayout swipeRefreshLayout,
                                        int[] colorResIds) {
        swipeRefreshLayout.setColorSchemeColors(colorResIds);
    }
}
