/*
 * Hosts a two-tab pager: one tab lists the user's notifications fetched through NotificationsApi,
 * and the other holds AnnouncementsFragment. onCreate builds the SectionsPagerAdapter in tab
 * order, selects the tab named by the PARAM_POSITION intent extra, and then links the TabLayout to
 * the pager. NotificationListFragment hands its observable list, itself and a presenter to the
 * recyclerview binding, then starts a Request whose success callback refills that list. That list
 * is the state shared between the binding and the request.
 */
package com.pelteza.Pelteza;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.utils.Adapter.SectionsPagerAdapter;
import com.pelteza.utils.ApiRequestResult;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.Request;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.NotificationsApi;
import io.swagger.client.model.Notification;

import java.util.List;

/**
 * Notifications and announcements in two tabs. The "position" extra picks the starting tab
 * (1 = announcements, used by announcement pushes).
 */
public class NotificationsActivity extends AppCompatActivity {

    /**
     * Intent extra key read with getIntExtra, so callers must put an int; a missing extra opens
     * tab 0.
     */
    public static final String PARAM_POSITION = "position";

    SectionsPagerAdapter adapter;
    ViewPager viewPager;
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, "Notifications");

        // The tab order gives the PARAM_POSITION values: 0 notifications, 1 announcements.
        adapter = new SectionsPagerAdapter(getSupportFragmentManager());
        adapter.add("Notifications", new NotificationListFragment());
        adapter.add("Announcements", AnnouncementsFragment.newInstance());

        viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(adapter);
        // ViewPager clamps out-of-range values to the valid pages, so a value such as 5 lands on
        // the last page, 1.
        viewPager.setCurrentItem(getIntent().getIntExtra(PARAM_POSITION, 0));

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Runs after setAdapter so the tabs are built from the pager's two pages and follow its
        // selected page.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes this screen and returns to whatever opened it, not to a fixed parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The user's notifications from the REST API, newest first; the stub's empty message when there are none. */
    public static class NotificationListFragment extends Fragment implements BinderHandler {

        /**
         * Kept on the fragment, so it outlives a recreated view; the binding receives it through
         * setList.
         */
        ObservableArrayList<Notification> list = new ObservableArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            RecyclerviewbindingBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);
            binding.setList(list);
            binding.setView(this);
            binding.setPresenter(new BindingPresenter(getActivity()));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The stub view is handed to Request along with the call; the result reaches the list
            // only through onResultSuccess.
            new Request<List<Notification>>(getActivity(), binding.getRoot().findViewById(R.id.stub), new ApiRequestResult<List<Notification>>() {
                @Override
                public List<Notification> apiRequestResult() throws ApiException {
                    return ApiUtils.initialize(getActivity(), NotificationsApi.class).getNotifications();
                }

                @Override
                public void onResultSuccess(List<Notification> notifications) {
                    // Clearing first makes each load replace the rows, since every onCreateView
                    // issues a new request against the same list field; a second load of 3 items
                    // shows 3 rows, not 6.
                    list.clear();
                    list.addAll(notifications);
                }
            }).execute();
            return binding.getRoot();
        }

        @Override
        public ClickHandler clickHandler() {
            return null;
        }

        @Override
        public LongClickHandler longClickHandler() {
            return null;
        }

        @Override
        public ItemBinder itemViewBinder() {
            // Each row inflates list_item_notification and receives its Notification through the
            // layout's notification variable.
            return new ItemBinderBase<Notification>(BR.notification, R.layout.list_item_notification);
        }
    }
}
