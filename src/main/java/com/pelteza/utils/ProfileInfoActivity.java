/*
 * Shows another user's profile, achievement record and unlocked badges. onCreate binds three
 * observables and the badge list into the layout, then starts three independent Request tasks
 * keyed by the username extra. Each task stores its reply in a field that the layout observes.
 * Only the profile request gets the stub view, so it alone shows progress and the no-network view.
 * Badge rows come from list via the BinderHandler methods, and tapping one opens a bottom sheet
 * with its details.
 */
package com.pelteza.utils;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.databinding.ActivityProfileInfoBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.FilterUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.AchievementsApi;
import io.swagger.client.api.BadgesApi;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.model.Achievement;
import io.swagger.client.model.Badge;
import io.swagger.client.model.Profile;

import java.util.ArrayList;

public class ProfileInfoActivity extends AppCompatActivity implements BinderHandler {

	public static final String PARAM_USER_NAME = "username";
	ActivityProfileInfoBinding binding;

	/**
	 * Filled from a background request; the binding reacts when set is called.
	 */
	ObservableField<Profile> profile = new ObservableField<>();
	ObservableField<Achievement> achievement = new ObservableField<>();

	String username;
	/**
	 * badgeList holds the raw reply; list holds only unlocked badges and is what the recycler
	 * shows.
	 */
	ArrayList<Badge> badgeList = new ArrayList<>();
	ObservableArrayList<Badge> list = new ObservableArrayList<>();


	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_info);

		binding.setProfile(profile);
		binding.setAchievement(achievement);
		binding.setList(list);
		// Passes this activity, a BinderHandler, as the layout's view variable.
		binding.setView(this);
		// Badges scroll horizontally in a single row.
		binding.recyclerviewbinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		binding.setPresenter(new BindingPresenter(this));


		// getExtras() must be non-null; username must be set before the three requests, which read
		// it on their background threads.
		username = getIntent().getExtras().getString(PARAM_USER_NAME);
		getProfile();
		getAchievements();
		getBadges();


		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("");

	}

	private void getProfile() {
		// binding.stub.stub is the container the Request swaps for progress or the no-network
		// layout.
		new Request<Void>(this, binding.stub.stub, new ApiRequest() {
			@Override public void apiRequest() throws ApiException {
				ProfilesApi profilesApi = ApiUtils.initialize(ProfileInfoActivity.this, ProfilesApi.class);
				// Runs off the UI thread; the reply goes straight into the observable rather than
				// through a typed result.
				profile.set(profilesApi.getProfile(username));
			}

			@Override public void onResultSuccess() {
				MessageUtils.log("profile is " + profile.get());
			}
		}).execute();
	}

	private void getAchievements() {
		new Request<Void>(this, new ApiRequest() {
			@Override public void apiRequest() throws ApiException {
				AchievementsApi achievementsApi = ApiUtils.initialize(ProfileInfoActivity.this, AchievementsApi.class);
				achievement.set(achievementsApi.getAchievement(username));
			}

			@Override public void onResultSuccess() {
				MessageUtils.log("achievement is " + achievement.get());
			}
		}).execute();
	}

	private void getBadges() {

		new Request<Void>(this, new ApiRequest() {
			@Override public void apiRequest() throws ApiException {
				BadgesApi badgesApi = ApiUtils.initialize(ProfileInfoActivity.this, BadgesApi.class);
				// Cleared before filling so a repeat call does not append duplicates.
				badgeList.clear();
				badgeList.addAll(badgesApi.getBadges(username));
			}

			@Override public void onResultSuccess() {
				MessageUtils.log("badgeList is " + badgeList);

				// Runs on the UI thread after success; list is rebuilt wholesale from badgeList.
				list.clear();
				list.addAll(new FilterUtils().filterList(badgeList, new FilterUtils.Filter<Badge, Boolean>() {
					// Matches a badge only when getIsUnlocked is true; the Boolean argument true
					// passed below is not read.
					@Override public boolean isMatched(Badge object, Boolean text) {
						return object.getIsUnlocked();
					}
				}, true));

			}
		}).execute();
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret;
		if (item.getItemId() == android.R.id.home) {
			finish();
			ret = true;
		} else {
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}


	@Override public ClickHandler clickHandler() {
		return new ClickHandler<Badge>() {
			@Override public void onClick(Badge badge) {
				// A new sheet is built per tap, and the badge layout is bound through the generic
				// BR.badge variable.
				BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ProfileInfoActivity.this);
				View sheetView = LayoutInflater.from(ProfileInfoActivity.this).inflate(R.layout.bottom_sheet_badge_detail, null);
				ViewDataBinding bottomSheetBinding = DataBindingUtil.bind(sheetView);
				bottomSheetBinding.setVariable(BR.badge, badge);
				bottomSheetDialog.setContentView(sheetView);
				bottomSheetDialog.show();
			}
		};
	}

	@Override public LongClickHandler longClickHandler() {
		// Returns null, so no long-click handler is supplied.
		return null;
	}

	@Override public ItemBinder itemViewBinder() {
		// Each row inflates list_item_badge and receives its Badge as BR.badge.
		return new ItemBinderBase<>(BR.badge, R.layout.list_item_badge);
	}
}
