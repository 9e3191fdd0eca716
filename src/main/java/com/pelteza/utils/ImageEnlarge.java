/*
 * Full-screen pager for a list of images. The caller passes the list as a JSON array of strings
 * under PARAM_IMAGE, which Gson turns into imageList. The pager adapter is built from that list,
 * and the pager then jumps to PARAM_POSITION. Up closes the screen.
 */
package com.pelteza.utils;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelteza.utils.Adapter.ImageEnlargePagerAdapter;
import com.pelteza.utils.CustomView.HackyViewPager;
import com.pelteza.utils.utils.MessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a pager of enlarged images, starting at the given position.
 */
public class ImageEnlarge extends AppCompatActivity {
	public static final String PARAM_IMAGE = "image";
	public static final String PARAM_POSITION = "position";
	ViewPager viewPager;
	ImageEnlargePagerAdapter adapter;
	List<String> imageList = new ArrayList<>();

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_enlarge);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("");

		initViews();

		// The TypeToken carries List<String> to Gson, since a plain List.class would lose the
		// element type.
		imageList = new Gson().fromJson(getIntent().getExtras().getString(PARAM_IMAGE), new TypeToken<List<String>>() {}.getType());

		MessageUtils.log("imageList is " + imageList);

		adapter = new ImageEnlargePagerAdapter(getSupportFragmentManager(), imageList);
		viewPager.setAdapter(adapter);


		// getInt returns 0 when PARAM_POSITION is absent, so the pager then opens on the first
		// image; the adapter must be set before this call.
		viewPager.setCurrentItem(getIntent().getExtras().getInt(PARAM_POSITION));
	}

	private void initViews() {
		// The layout's view_pager must be a HackyViewPager or this cast fails.
		this.viewPager = (HackyViewPager) findViewById(R.id.view_pager);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret;
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				ret = true;
				break;
			default:
				ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}


	/**
	 * Keeps only the layout flags, so the bars come back while content keeps its full-screen
	 * layout.
	 */
	private void showSystemUI() {
		getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
						View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
	}

	private void hideSystemUI() {
		// Set the IMMERSIVE flag.
		// Set the content to appear under the system bars so that the content
		// doesn't resize when the system bars hide and show.
		getWindow().getDecorView()
				.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
						View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
						View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
						View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
						View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

}
