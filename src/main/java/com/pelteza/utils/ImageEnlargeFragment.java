/*
 * newInstance stores the URL in the fragment's argument bundle. onCreateView later reads it back
 * and loads the image into an ImageView built in code, with no layout file.
 */
package com.pelteza.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelteza.utils.utils.ImageUtils;

/**
 * One full-screen page of ImageEnlarge: the image at the given URL, fitted to the screen.
 */
public class ImageEnlargeFragment extends Fragment {

    private static final String ARG_IMAGE_URL = "image_url";

    /**
     * The URL travels in the arguments rather than a field so that the framework can recreate the
     * fragment with the same URL, for example after a configuration change.
     */
    public static ImageEnlargeFragment newInstance(String imageUrl) {
        ImageEnlargeFragment fragment = new ImageEnlargeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_URL, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageUtils.load(getActivity(), getArguments().getString(ARG_IMAGE_URL), imageView);
        return imageView;
    }
}
