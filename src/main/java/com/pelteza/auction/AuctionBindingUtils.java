/*
 * Binding adapters for auction views. They color a background by auction status, format a bid
 * price through NumberUtils.suffixFormat with an optional leading plus sign, and run a live
 * countdown toward a date in a TextView. The countdown keeps one CountDownTimer per TextView in a
 * static map, so rebinding a view cancels its earlier timer before starting another. A timer that
 * finishes removes its own entry and replaces the countdown with the text from DateUtils.getDate.
 */
package com.pelteza.auction;

import android.annotation.SuppressLint;
import android.databinding.BindingAdapter;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.pelteza.utils.utils.DateUtils;
import com.pelteza.utils.utils.NumberUtils;

import java.util.Date;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class AuctionBindingUtils {

    /**
     * Holds the running timer for each text view so that a later binding of the same view can
     * cancel it; a finished timer also removes its own entry.
     */
    private static final Map<TextView, CountDownTimer> TIMERS = new WeakHashMap<>();

    @BindingAdapter("bind:auctionStatus")
    public static void setAuctionStatus(View view, String status) {
        // Matching ignores case. Expired or closed gives red, upcoming or live gives green, and
        // any other status leaves the background unchanged.
        if (status.equalsIgnoreCase("expired") || status.equalsIgnoreCase("closed")) {
            view.setBackgroundColor(view.getContext().getResources().getColor(R.color.font_red));
        } else if (status.equalsIgnoreCase("upcoming") || status.equalsIgnoreCase("live")) {
            view.setBackgroundColor(view.getContext().getResources().getColor(R.color.green));
        }
    }

    @BindingAdapter(value = {"bind:bidPrice", "plus"}, requireAll = false)
    public static void setBidPrice(TextView view, String bidPrice, Boolean plus) {
        // Because requireAll is false, the layout may omit plus; a null plus is then treated as
        // false and no "+" is added.
        if (plus != null && plus) {
            view.setText("+" + NumberUtils.suffixFormat(bidPrice));
        } else {
            view.setText(NumberUtils.suffixFormat(bidPrice));
        }
    }

    @BindingAdapter("bind:countDown")
    public static void countDown(TextView view, final String date) {
        // The previous timer is cancelled before the date is parsed, so even a binding with an
        // unparsable date stops the old countdown.
        CountDownTimer previous = TIMERS.remove(view);
        if (previous != null) {
            previous.cancel();
        }
        Date startDate = DateUtils.getDateFormat(date);
        // An unparsable date gives null, and the text is left as it is.
        if (startDate == null) {
            return;
        }
        Date currentDate = new Date();
        // find the dates difference in time
        final long diff = startDate.getTime() - currentDate.getTime();

        long diffSeconds = diff / 1000 % 60;
        long diffMinutes = diff / (60 * 1000) % 60;
        long diffHours = diff / (60 * 60 * 1000) % 24;
        // Splits diff into units. For example, 90,061,000 ms gives 1 day, 25 % 24 = 1 hour, 1501 %
        // 60 = 1 minute and 90061 % 60 = 1 second.
        long diffDays = diff / (24 * 60 * 60 * 1000);

        // Green is the default color; only the branch for less than an hour switches the text to
        // red.
        view.setTextColor(view.getContext().getResources().getColor(R.color.green));

        // find difference in days
        if (diffDays > 0) {
            TIMERS.put(view, new CountDownTimer(diff, 1000) {
                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each field is what remains after removing the larger units: hours minus
                    // whole days times 24, minutes minus whole hours times 60, and seconds minus
                    // whole minutes times 60.
                    view.setText(String.format("%dD %dH %dM %dS",
                            TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    ));
                }

                @Override
                public void onFinish() {
                    // The timer removes its own map entry before showing the final date text.
                    TIMERS.remove(view);
                    view.setText(DateUtils.getDate(date));
                }
            }.start());
        } else if (diffHours > 0) {
            TIMERS.put(view, new CountDownTimer(diff, 1000) {
                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Hours still subtract whole days, which come to zero here because the
                    // countdown started under one day.
                    view.setText(String.format("%dH %dM %dS",
                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    ));
                }

                @Override
                public void onFinish() {
                    TIMERS.remove(view);
                    view.setText(DateUtils.getDate(date));
                }
            }.start());
        } else {
            // Covers any diff below one hour, including a date that has already passed, and shows
            // it in red.
            view.setTextColor(view.getContext().getResources().getColor(R.color.font_red));
            TIMERS.put(view, new CountDownTimer(diff, 1000) {
                @SuppressLint("DefaultLocale")
                @Override
                public void onTick(long millisUntilFinished) {
                    // Minutes subtract whole hours, so the display stays within 0 to 59 minutes.
                    view.setText(String.format("%dM %dS",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                    ));
                }

                @Override
                public void onFinish() {
                    TIMERS.remove(view);
                    view.setText(DateUtils.getDate(date));
                }
            }.start());
        }

    }

}
