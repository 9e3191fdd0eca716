package com.pelteza.Pelteza;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.pelteza.Pelteza.Adpater.DrawerListAdapter;
import com.pelteza.Pelteza.Gcm.Gcm;
import com.pelteza.Pelteza.databinding.DrawerHeaderBinding;
import com.pelteza.auction.AuctionFragment;
import com.pelteza.dashboard.DashboardFragment;
import com.pelteza.directory.DirectoryFragment;
import com.pelteza.event.EventsFragment;
import com.pelteza.feeds.FeedsFragment;
import com.pelteza.repository.FileRepoFragment;
import com.pelteza.rewards.BadgesFragment;
import com.pelteza.rewards.EarnFragment;
import com.pelteza.rewards.LeaderboardsFragment;
import com.pelteza.rewards.MyPointsFragment;
import com.pelteza.rewards.RedemptionFragment;
import com.pelteza.survey.SurveyFeedbackFragment;
import com.pelteza.survey.SurveyFragment;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.SessionManager;
import com.pelteza.utils.UserManager;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.IntentUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.fabric.sdk.android.Fabric;
import io.swagger.client.ApiException;
import io.swagger.client.api.AchievementsApi;
import io.swagger.client.api.ProfilesApi;
import io.swagger.client.api.UserAuthenticationApi;
import io.swagger.client.model.Achievement;
import io.swagger.client.model.Profile;
import io.swagger.client.model.UserInfo;

import java.util.HashMap;

public class MainActivity extends AppCompatActivity  implements  SpacesFragment.OnSpaceSelectedInteractionListener {

    /**
     * Key of the launch extra that names the drawer entry to open; onCreate checks the same
     * literal.
     */
    public static final String PARAM_TO = "to";
    DrawerLayout drawer;
    Toolbar toolbar;
    /**
     * Observable, so the drawer header binding redraws whenever a refresh sets a new profile.
     */
    ObservableField<Profile> profile = new ObservableField<>();
    ObservableField<Achievement> achievement = new ObservableField<>();
    ListView drawerList;
    View header;
    SessionManager session;
    DrawerListAdapter adapter;
    MaterialSearchView searchView;
    /**
     * ListView position of the selected entry, which is one more than its adapter index because
     * the header row sits at position 0; it is 0 when the title matches no entry.
     */
    int drawerPosition;
    /**
     * True only while the news feed is shown; onCreateOptionsMenu hides the search action
     * otherwise.
     */
    Boolean searchVisible = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crash reporter that logUser() fills must be started first.
        Fabric.with(this, new Crashlytics());
        session = new SessionManager(this);

        MessageUtils.log(" BuildConfig.APPLICATION_ID is " + BuildConfig.APPLICATION_ID);
        MessageUtils.log(" getApplication().getPackageName() is " + getApplication().getPackageName());

        IntentUtils.log(this);

        MessageUtils.log("session.getUsername() is " + session.getUsername());

        if (session.isLoggedIn() && !ValidationUtils.isNull(session.getUsername())) {

            if (!session.isEulaAccepted()) {
                Intent intent = new Intent(MainActivity.this, CopyrightActivity.class);
                startActivity(intent);
                finish();
            } else {
                setContentView(R.layout.activity_main);

                toolbar = (Toolbar) findViewById(R.id.toolbar);

                setSupportActionBar(toolbar);
                // Must run before the toggle is built, because it assigns drawer, and before
                // setupProfileInfo, which binds the header view created here.
                initViews();

                ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

                    /** Called when a drawer has settled in a completely closed state. */
                    public void onDrawerClosed(View view) {
                        super.onDrawerClosed(view);
                    }

                    /** Called when a drawer has settled in a completely open state. */
                    public void onDrawerOpened(View drawerView) {
                        super.onDrawerOpened(drawerView);
                    }
                };

                drawer.setDrawerListener(toggle);
                toggle.syncState();

                // The header first shows the profile and achievement cached in the session; the
                // three requests below then refresh them and the stored user info from the server.
                setupProfileInfo();
                updateProfileInfo();
                updateAchievements();
                validateToken();


                // The adapter must be filled before selectItem runs, because its position lookup
                // reads the adapter.
                setupDrawer();


                // Another screen can open a given entry by passing that entry's drawer name under
                // PARAM_TO.
                if (getIntent().hasExtra("to")) {
                    selectItem(getIntent().getExtras().getString("to"));
                } else {
                    // After recreation the fragment manager restores the previous fragment, so the
                    // default feed is added only on a fresh start.
                    if (savedInstanceState == null) {
                        selectItem(getString(R.string.nav_new_feeds));
                    }
                }

                //check permission if permission is not granted right now
                SystemUtils.checkPermissions(this);

                new Gcm(this);
            }
        }
        else {
            // Reached when there is no login or no username: the session is cleared and this
            // activity closes without setting a layout.
            session.logoutUser();
            finish();
        }

    }

    /**
     * Asks the server to validate the stored token for the current user. A null answer logs out,
     * and any other answer replaces the user info in the session.
     */
    private void validateToken() {
        new Request<>(MainActivity.this, new ApiRequest() {
            UserInfo userInfo = null;

            @Override
            public void apiRequest() throws ApiException {
                UserAuthenticationApi userAuthenticationApi = ApiUtils.initialize(MainActivity.this, UserAuthenticationApi.class);
                userInfo = userAuthenticationApi.validateAuthenticationToken(UserManager.getUserName(MainActivity.this), "Android");
            }

            @Override
            public void onResultSuccess() {
                if(userInfo==null) IntentUtils.logout(MainActivity.this);
                else {
                    MessageUtils.log("validateToken userInfo is " + userInfo);
                    // The refreshed info is saved with the token already held in the session, so
                    // the token the app authenticates with does not change.
                    userInfo.setAuthenticationToken(session.getUserInfo().getAuthenticationToken());
                    session.updateUserInfo(userInfo);
                }
            }
        }).execute();
    }

    private void initViews() {

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerList = (ListView) findViewById(R.id.drawer_list);

        header = getLayoutInflater().inflate(R.layout.drawer_header, null);
        // The header is added as a non-selectable row at position 0, which shifts every entry's
        // list position one above its adapter index.
        drawerList.addHeaderView(header, null, false);
    }

    /**
     * Loads the cached profile and achievement into the observable fields and binds them to the
     * drawer header. It runs again after each profile refresh so the header shows the newly saved
     * data.
     */
    private void setupProfileInfo() {
        profile.set(UserManager.getProfile(this));
        achievement.set(UserManager.getAchievement(this));
        final ViewDataBinding viewDataBinding = DataBindingUtil.bind(header);
        viewDataBinding.setVariable(BR.profile, profile);
        viewDataBinding.setVariable(BR.achievement, achievement);
        viewDataBinding.executePendingBindings();

        DrawerHeaderBinding binding = (DrawerHeaderBinding) viewDataBinding;
            // Tapping the avatar opens ProfileActivity with a shared-element transition on the
            // image, under the profile image transition name.
            binding.profileImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, ProfileActivity.class);
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(MainActivity.this,
                            binding.profileImg,
                            getString(R.string.transition_profile_img));
                    ActivityCompat.startActivity(MainActivity.this, intent, options.toBundle());
                }
            });
    }

    /**
     * Tags crash reports with the user's id, email and full name, and logs an app-open analytics
     * event with the email and name. It reads profile, so it is called only after a refresh has
     * set it.
     */
    private void logUser() {
        Crashlytics.setUserIdentifier(profile.get().getUserId());
        Crashlytics.setUserEmail(profile.get().getEmail());
        Crashlytics.setUserName(profile.get().getFullName());

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, profile.get().getEmail());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, profile.get().getFullName());
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle);
    }

    /**
     * Fetches the profile for the stored username. On success it saves the profile to the session,
     * rebinds the header and registers the user with crash reporting and analytics.
     */
    private void updateProfileInfo() {
        new Request<>(MainActivity.this, new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                ProfilesApi profilesApi = ApiUtils.initialize(MainActivity.this, ProfilesApi.class);
                profile.set(profilesApi.getProfile(UserManager.getUserName(MainActivity.this)));
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("updateProfileInfo is " + String.valueOf(profile.get()));
                session.saveProfile(profile.get());
                    setupProfileInfo();
                    logUser();
            }
        }).execute();
    }
    /**
     * Fetches the achievement for the stored username, saves it to the session, then sets the
     * observable field so the header redraws.
     */
    private void updateAchievements() {
        new Request<>(MainActivity.this, new ApiRequest() {
            // Held here until success: a profile refresh in between resets the field from the session.
            Achievement result = null;

            @Override
            public void apiRequest() throws ApiException {
                AchievementsApi achievementsApi = ApiUtils.initialize(MainActivity.this, AchievementsApi.class);
                result = achievementsApi.getAchievement(UserManager.getUserName(MainActivity.this));
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("achievement is " + String.valueOf(result));
                session.saveAchievement(result);
                achievement.set(result);
            }
        }).execute();
    }

    /**
     * Fills the adapter with the entries NavUtils allows for this user and routes each click to
     * selectItem by the clicked entry's name.
     */
    private void setupDrawer() {
        adapter = new DrawerListAdapter(this);
        NavUtils.getNavList(this, adapter);

        drawerList.setAdapter(adapter);

        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {

                MessageUtils.log("getItemAtPosition " + ((HashMap)parent.getItemAtPosition(position)).get("name"));
                // ListView.getItemAtPosition accounts for the header row, so the clicked position
                // reaches the right entry map, whose "name" value is the title that selectItem
                // compares.
                selectItem(((HashMap)parent.getItemAtPosition(position)).get("name").toString());
            }
        });
    }
    /**
     * Maps a drawer title to a screen by comparing it with the nav string resources, first match
     * wins. Most titles replace the content fragment, and two of them launch something outside the
     * activity instead.
     */
    private void selectItem(String title){
        Fragment fragment = null;

        // Looked up before the title is rewritten below, so the two game entries still find their
        // own rows.
        drawerPosition = getAdapterNavPosition(title);

        searchVisible = false;
        if(title.equals(getString(R.string.nav_new_feeds))) {
            fragment = FeedsFragment.newInstance();
            searchVisible = true;
            // The feed's row just below the header; onBackPressed compares against 1 to tell
            // whether the feed is showing.
            drawerPosition = 1;
        } else if (title.equals(getString(R.string.nav_spaces))) {
            fragment = SpacesFragment.newInstance();
        } else if (title.equals(getString(R.string.nav_auction))) {
            fragment = AuctionFragment.newInstance();
        } else if (title.equals(getString(R.string.nav_stepathon))) {
            fragment = GamesFragment.newInstance();
            // Both game entries share one toolbar title; the position lookup above already used
            // the original title.
            title = "Games";
        } else if(title.equals(getString(R.string.nav_mib))) {
            fragment = GamesFragment.newMIBInstance();
            title = "Games";
        } else if(title.equals(getString(R.string.nav_event))) {
            fragment = EventsFragment.newInstance();
        } else if(title.equals(getString(R.string.nav_survey))) {
            fragment = SurveyFragment.newInstance();
        } else if(title.equals(getString(R.string.nav_feedback))) {
            fragment = SurveyFeedbackFragment.newInstance();
        } else if(title.equals(getString(R.string.nav_leaderboard))) {
            fragment = LeaderboardsFragment.newInstance();
        } else if(title.equals(getString(R.string.nav_points))) {
            fragment = MyPointsFragment.newInstance();
        } else if(title.equals(getString(R.string.nav_badges))) {
            fragment = BadgesFragment.newInstance();
        }else if(title.equals(getString(R.string.nav_redemption))) {
            fragment = RedemptionFragment.newInstance();
        } else if(title.equals(getString(R.string.nav_earn))) {
            fragment = EarnFragment.newInstance();
        } else if(title.equals(getString(R.string.nav_dashboard))) {
            fragment = DashboardFragment.newInstance();
        } else if(title.equals(getString(R.string.nav_repo))) {
            fragment = FileRepoFragment.newInstance();
        } else if(title.equals(getString(R.string.nav_announcements))) {
            fragment = AnnouncementsAdminFragment.newInstance();
        } else if(title.equals(getString(R.string.nav_directory))){
            fragment = DirectoryFragment.newInstance();
        } else if(title.equals(getString(R.string.nav_promote))) {
            //not using fragment for below
            startActivity(new Intent(MainActivity.this, PromoteTECActivity.class));
            // Returns before invokeFragmentReplace, so the checked row, the title and the open
            // drawer stay as they were.
            return;
        } else if(title.equals(getString(R.string.nav_idc_feedback))) {
            SystemUtils.openLink(this, "http://conference-feedback.example/survey");
            return;
        } else {
            // Any title not matched above, such as an unknown launch extra, shows the feed, but
            // with search hidden and drawerPosition taken from the lookup.
            fragment = FeedsFragment.newInstance();
        }

        invokeFragmentReplace(fragment, title);
    }

    /**
     * Scans the adapter for an entry whose name equals title and returns its index plus one to
     * skip the header row. A null or unknown title gives 0; for example, the feed, which is the
     * first entry added, gives 1.
     */
    private int getAdapterNavPosition(String title) {
        for(int i = 0; i < adapter.getCount(); i++) {
            if(title != null && title.equals((adapter.getItem(i)).get("name"))) return i+1;
        }
        return 0;
    }

    private void invokeFragmentReplace(Fragment fragment, String title) {

        // Rebuilds the options menu so the search action follows the new searchVisible value.
        invalidateOptionsMenu();
        // update the main content by replacing fragments
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A plain replace with no back stack: Back is handled in onBackPressed by returning to the
        // feed. A stacked space feed is dropped with its entry.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit();

        // drawerPosition is already a list position with the header counted, so it is passed
        // unchanged.
        drawerList.setItemChecked(drawerPosition, true);
        setTitle(title);
        drawer.closeDrawers();
    }

    @Override
    public void setTitle(CharSequence title) {
        // Routes every title change, including those from selectItem and search, to the toolbar
        // through SystemUtils.
        SystemUtils.setActionBarTitle(toolbar, title.toString());
    }

    /**
     * Back unwinds one layer at a time: an open drawer, then an open search view, then a stacked
     * space feed or search result. After that, any screen other than the feed returns to the feed,
     * and only on the feed does the default Back run.
     */
    @Override
    public void onBackPressed() {
        final DrawerLayout drawer =(DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (searchView.isSearchOpen()) {
                searchView.closeSearch();
                // Also drops a search result still stacked under the "search" name, together with
                // anything above it.
                getSupportFragmentManager().popBackStack("search", FragmentManager.POP_BACK_STACK_INCLUSIVE);

            } else {
                if (getSupportFragmentManager().popBackStackImmediate()) {
                    // A space feed stacked by OnSpaceSelected: its list shows again.
                    setTitle(adapter.getItem(drawerPosition - 1).get("name").toString());
                } else if (drawerPosition != 1) {
                    selectItem(getString(R.string.nav_new_feeds));
                }
                else super.onBackPressed();
            }
        }
    }

    /**
     * Runs again after each invalidateOptionsMenu, so the search action's visibility and its
     * listeners are set up anew on every screen change.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        MenuItem item = menu.findItem(R.id.action_search);
        if(!searchVisible) item.setVisible(false);

        // searchView is assigned only here, so onBackPressed depends on the menu having been
        // created first.
        searchView = (MaterialSearchView) findViewById(R.id.search_view);

        searchView.setSuggestions(getResources().getStringArray(R.array.empty));
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                MessageUtils.log("query is " + query);
                // Added over the current fragment under the "search" back-stack name, so Back pops it.
                getSupportFragmentManager().beginTransaction().add(R.id.content_frame, FeedsFragment.newSearchInstance(query)).addToBackStack("search").commit();
                // The toolbar shows the query until Back pops the result and restores the entry's
                // name.
                setTitle(query);
                searchView.closeSearch();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });

        //Handle close event
        searchView.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
            }
        });

        // Ties the search view to the action item so tapping the item opens the search bar.
        searchView.setMenuItem(item);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Notifications opens its own activity; every other item goes to the default handling.
        if (item.getItemId() == R.id.action_notifications) {
            startActivity(new Intent(MainActivity.this, NotificationsActivity.class));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Called from SpacesFragment when a space is picked. The space's feed is added over the spaces
     * list instead of replacing it, so Back reveals the list again, and the toolbar shows the
     * space name until then.
     */
    @Override
    public void OnSpaceSelected(String spaceName, String spaceId) {
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, FeedsFragment.newSpaceFeedsInstance(spaceName, spaceId)).addToBackStack("spaces").commit();
        setTitle(spaceName);
    }
}
