/*
 * Shows the earn screen, whose proceed button opens the reward category picker. It also adds the
 * redemption menu, whose history item opens the redemption history screen. The menu callbacks run
 * only because onCreateView calls setHasOptionsMenu.
 */
package com.pelteza.rewards;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.rewards.databinding.FragmentEarnBinding;

public class EarnFragment extends Fragment {

    View rootView;

    public static EarnFragment newInstance() {
        return new EarnFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentEarnBinding fragmentBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_earn, container, false);
        // Each tap starts a new category-selection activity.
        fragmentBinding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), EarnSelectCategoryActivity.class));
            }
        });

        rootView = fragmentBinding.getRoot();
        // Without this call the host never invokes onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Reuses the redemption menu; only its action_history item is handled below.
        inflater.inflate(R.menu.menu_redemption, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_history) {
            startActivity(new Intent(getActivity(), RedemptionHistoryActivity.class));
            return true;
        }

        // Other items fall through to the base class, which returns false, so the activity or
        // other fragments can handle them.
        return super.onOptionsItemSelected(item);
    }
}
