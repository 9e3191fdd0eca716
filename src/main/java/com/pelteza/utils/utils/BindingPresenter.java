/*
 * Gives data-binding layouts a set of actions to call. Each method passes a view event and the
 * stored Context on to ImageUtils, UserManager, SystemUtils or DisplayPicker, so one presenter can
 * serve every bound view in a layout. The openSkype method also builds its own chat intent.
 */
package com.pelteza.utils.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.pelteza.utils.UserManager;
import com.pelteza.utils.Utilities.DisplayPicker;

public class BindingPresenter {

    Context context;

    public BindingPresenter(Context context) {
        this.context = context;
    }

    public void enlargeImage(String imgUrl) {
        ImageUtils.enlargeImage(context, imgUrl);
    }

    public void openProfile(String username) {
        UserManager.openProfile(context, username);
    }

    public void email(String email) {
        SystemUtils.email(context, email);
    }

    public void call(String number) {
        SystemUtils.call(context, number);
    }

    public void openLink(String url) {
        SystemUtils.openLink(context, url);
    }

    // picker type 0: date
    public void datePicker(View view) {
        // The bound view must be an EditText for the cast. The picker is built only for its side
        // effects and no reference to it is kept.
        new DisplayPicker(context, (EditText) view, DisplayPicker.DATE);
    }

    // picker type 1: time
    public void timePicker(View view) {
        new DisplayPicker(context, (EditText) view, DisplayPicker.TIME);
    }

    /**
     * For a non-empty id, this opens the chat URI built below when the checked package is
     * installed, and otherwise opens its store listing. An empty or null id only shows a toast.
     */
    public void openSkype(String url) {
        if (!ValidationUtils.isNull(url)) {
            if (!SystemUtils.isAppInstalled(context, "com.skype.raider"))
                SystemUtils.goToMarket(context, "market://details?id=com.skype.raider");
            else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("skype:" + url + "?chat"));
                context.startActivity(intent);
            }
        } else {
            MessageUtils.showToast(context, "Unavailable!");
        }
    }

}
