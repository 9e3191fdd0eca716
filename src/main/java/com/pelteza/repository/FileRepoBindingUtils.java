/*
 * Supplies the documentImage binding attribute. The URL is lowercased, its query string is cut
 * off, and the text after its last dot is taken as the extension. That extension picks what the
 * ImageView shows.
 */
package com.pelteza.repository;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.pelteza.utils.utils.ImageUtils;
import com.pelteza.utils.utils.ValidationUtils;

import java.util.Locale;

public class FileRepoBindingUtils {

    /**
     * Pictures show their own thumbnail; videos and other documents a type icon, chosen by the
     * file extension of the url.
     */
    @BindingAdapter("bind:documentImage")
    public static void setDocumentImage(ImageView view, String url) {
        String path = ValidationUtils.isNull(url) ? "" : url.toLowerCase(Locale.US);
        int query = path.indexOf('?');
        if (query >= 0) path = path.substring(0, query);
        // With no dot, lastIndexOf gives -1 and the whole path becomes the extension, so
        // "files/report" gets the agenda icon, as does a null url through the empty path.
        String extension = path.substring(path.lastIndexOf('.') + 1);
        if (extension.matches("jpe?g|png|gif|bmp|webp")) {
            // Loads the url as given, not the lowercased path, so the case of the server path is
            // kept.
            ImageUtils.load(view.getContext(), url, view);
        } else if (extension.matches("mp4|3gp|mkv|webm|mov|avi")) {
            view.setImageResource(android.R.drawable.ic_media_play);
        } else {
            view.setImageResource(android.R.drawable.ic_menu_agenda);
        }
    }
}
