/*
 * Shows and hides loading indicators: a Dialog with the stub layout, kept in one static field, and
 * fade animations for inline progress views. hideDialog acts on the dialog that getDialog or
 * showDialog created last, so one of them must run before any hide.
 */
package com.pelteza.utils.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.pelteza.utils.R;

public class ProgressUtils {

    /**
     * Only one dialog is tracked. Creating another replaces this reference, and hideDialog then
     * cannot reach the earlier dialog.
     */
    static Dialog dialog;

    /**
     * Creates and records the dialog without showing it, and returns it so the caller can show it.
     */
    public static Dialog getDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.stub);
        return dialog;
    }

    public static void showDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.stub);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * This needs a dialog created first; while the field is still null, the calls below throw
     * NullPointerException.
     */
    public static void hideDialog() {
        dialog.hide();
        dialog.dismiss();
        if (dialog.isShowing()) {
            dialog.hide();
            dialog.dismiss();
        }
    }

    public static void showProgress(final View view) {
        animateView(view, View.VISIBLE, 1, 0);
    }

    public static void hideProgress(final View view) {
        animateView(view, View.GONE, 0, 200);
    }

    /**
     * The view is made visible first so the fade can be seen. For a show, alpha starts at 0 and
     * rises to toAlpha; for a hide, it falls to 0. toVisibility is applied when the animation
     * ends, and showProgress passes duration 0, so the view appears at once.
     */
    public static void animateView(final View view, final int toVisibility, float toAlpha, int duration) {
        boolean show = toVisibility == View.VISIBLE;
        if (show) view.setAlpha(0);
        view.setVisibility(View.VISIBLE);
        view.animate()
                .setDuration(duration)
                .alpha(show ? toAlpha : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setVisibility(toVisibility);
                    }
                });
    }

}
