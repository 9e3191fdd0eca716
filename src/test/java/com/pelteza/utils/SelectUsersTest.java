package com.pelteza.utils;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.pelteza.AppTest;
import com.pelteza.idc.R;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class SelectUsersTest extends AppTest {

    @Test
    public void select() throws Exception {
        login("alice", "password1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SelectUsersActivity.class)
                .putStringArrayListExtra(SelectUsersActivity.PARAM_SELECT_USER, new ArrayList<>(Arrays.asList("dave@pelteza.test")));
        SelectUsersActivity a = Robolectric.buildActivity(SelectUsersActivity.class, i).setup().get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        waitUntil("pages", () -> pager.getAdapter() != null);
        waitUntil("x", () -> true);
        screenshot(a, "sel1");
        System.out.println("DUMP " + dump(a.getWindow().getDecorView()));
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("car", false);
        waitUntil("x", () -> true);
        System.out.println("DUMP2 " + dump(a.getWindow().getDecorView()));
        row(a.getWindow().getDecorView(), "Carol Tan").performClick();
        waitUntil("x", () -> true);
        System.out.println("DUMP3 " + dump(a.getWindow().getDecorView()));
        search.setQuery("", false);
        waitUntil("x", () -> true);
        find(a.getWindow().getDecorView(), "Select all").performClick();
        waitUntil("x", () -> true);
        System.out.println("DUMP4 " + dump(a.getWindow().getDecorView()));
        screenshot(a, "sel2");
        find(a.getWindow().getDecorView(), "Clear").performClick();
        waitUntil("x", () -> true);
        System.out.println("DUMP5 " + dump(a.getWindow().getDecorView()));
        pager.setCurrentItem(1);
        waitUntil("x", () -> true);
        row(a.getWindow().getDecorView(), "3 members").performClick();
        waitUntil("x", () -> true);
        System.out.println("DUMP6 " + dump(a.getWindow().getDecorView()));
        screenshot(a, "sel3");
        shadowOf(a).clickMenuItem(R.id.action_save);
        System.out.println("RESULT " + shadowOf(a).getResultCode() + " " + shadowOf(a).getResultIntent().getExtras());
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    static View findByDescription(View v, String text) {
        if (text.equals(v.getContentDescription())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = findByDescription(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    static View row(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static String dump(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.isShown()) b.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
