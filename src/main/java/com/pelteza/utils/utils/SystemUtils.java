/*
 * Static helpers around the Android platform: device and app facts, action bar titles, the soft
 * keyboard, runtime permissions, and opening other apps by intent. Every helper that launches
 * another app goes through start, so a missing handler ends in a toast instead of an exception.
 * The link, email and call helpers first reject blank input through ValidationUtils.isNull with an
 * "Unavailable!" toast.
 */
package com.pelteza.utils.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelteza.utils.databinding.ToolbarProfileBinding;

import io.swagger.client.model.Profile;

public class SystemUtils {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is logged and yields an empty string, so callers get no exception.
            MessageUtils.log("getAppVersionName exception is " + e);
            return "";
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void setActionBarTitle(Toolbar toolbar, String title) {
        // The null subtitle clears any subtitle left over from an earlier call.
        setActionBarTitle(toolbar, title, null);
    }

    /**
     * Goes through the activity's support action bar when the toolbar belongs to one, so the
     * title is not replaced by the activity label afterwards.
     */
    public static void setActionBarTitle(Toolbar toolbar, String title, String subtitle) {
        Context context = toolbar.getContext();
        // Views inflated with a themed context hold a ContextWrapper, so the loop unwraps base
        // contexts until it reaches the Activity or runs out of wrappers.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A plain Activity, or an AppCompatActivity without a support action bar, falls back to
        // setting the title on the toolbar itself.
        ActionBar actionBar = context instanceof AppCompatActivity ? ((AppCompatActivity) context).getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setSubtitle(subtitle);
        } else {
            toolbar.setTitle(title);
            toolbar.setSubtitle(subtitle);
        }
    }

    /**
     * Replaces the action bar title with the profile's picture, name and position
     * (toolbar_profile); nameOnly hides the position.
     */
    public static void setActionBarProfile(AppCompatActivity activity, ActionBar actionBar, Profile profile, boolean nameOnly) {
        ToolbarProfileBinding binding = ToolbarProfileBinding.inflate(activity.getLayoutInflater());
        binding.setProfile(profile);
        // GONE also removes the position's space from the layout.
        binding.position.setVisibility(nameOnly ? View.GONE : View.VISIBLE);
        // Executing the bindings now fills the views before they are placed in the action bar,
        // rather than on a later frame.
        binding.executePendingBindings();
        // The built-in title is hidden so that only the custom view shows, and custom display must
        // be enabled or setCustomView has no visible effect.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(binding.getRoot());
    }

    public static void toggleSoftInputFromWindow(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // Without a focused view, the decor view's window token is used so the call still has a
        // window to act on.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        // Each call flips the keyboard between shown and hidden; SHOW_FORCED keeps a shown
        // keyboard up until it is hidden explicitly.
        imm.toggleSoftInputFromWindow(view.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Requests every permission the manifest declares (API 23 and up), as PostFeedActivity does.
     */
    public static void checkPermissions(Activity activity) {
        // Below API 23, permissions are granted at install, so nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
                if (packageInfo.requestedPermissions != null) {
                    // 200 is the request code that the activity's permission-result callback
                    // receives.
                    ActivityCompat.requestPermissions(activity, packageInfo.requestedPermissions, 200);
                }
            } catch (PackageManager.NameNotFoundException e) {
                MessageUtils.log("PackageManager exception is " + e);
            }
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return new NetworkUtils(context).isNetworkAvailable();
    }

    /**
     * A link without a scheme, e.g. "www.example.com", is opened as http.
     */
    public static void openLink(Context context, String url) {
        if (ValidationUtils.isNull(url)) {
            MessageUtils.showToast(context, "Unavailable!");
            return;
        }
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void email(Context context, String email) {
        if (ValidationUtils.isNull(email)) {
            MessageUtils.showToast(context, "Unavailable!");
            return;
        }
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void call(Context context, String number) {
        if (ValidationUtils.isNull(number)) {
            MessageUtils.showToast(context, "Unavailable!");
            return;
        }
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void goToMarket(Context context, String uri) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text serves both as the clip's label and as its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        MessageUtils.showToast(context, "Copied to clipboard");
    }

    /**
     * Two lower-case hex digits per character, e.g. "ab" gives "6162".
     */
    public static String asciiToHex(String text) {
        StringBuilder hex = new StringBuilder();
        for (char c : text.toCharArray()) {
            hex.append(String.format("%02x", (int) c));
        }
        return hex.toString();
    }

    private static void start(Context context, Intent intent) {
        try {
            // ActivityNotFoundException is thrown when no installed app accepts the intent;
            // without this catch, the caller would crash.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MessageUtils.showToast(context, "No app found to open this");
        }
    }
}
