package com.pelteza.auction;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AuctionTest extends AppTest {

    static MainActivity auctions() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("to", RuntimeEnvironment.getApplication().getString(R.string.nav_auction));
        return Robolectric.buildActivity(MainActivity.class, i).setup().get();
    }

    static String dump(View v) {
        StringBuilder b = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) b.append('[').append(((TextView) v).getText()).append(']');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    static View row(View root, String text) {
        if (root instanceof android.support.v7.widget.RecyclerView) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (dump(g.getChildAt(i)).contains("[" + text + "]")) return g.getChildAt(i);
        }
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View r = row(((ViewGroup) root).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    static void tree(View v, String in) {
        System.out.println("TREE" + in + v + " " + v.getMeasuredHeight() + (v instanceof android.support.v7.widget.RecyclerView ? " adapter " + ((android.support.v7.widget.RecyclerView) v).getAdapter() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tree(((ViewGroup) v).getChildAt(i), in + "  ");
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        login("alice", "password1");
        MainActivity main = auctions();
        waitUntil("list", () -> row(main.getWindow().getDecorView(), "Signed team jersey") != null);
        row(main.getWindow().getDecorView(), "Signed team jersey").performClick();
        AuctionItemActivity item = next(AuctionItemActivity.class);
        try { waitUntil("x", () -> false); } catch (AssertionError e) { }
        System.out.println("DUMP " + dump(item.getWindow().getDecorView()));
        screenshot(item, "item");
        for (android.support.v4.app.Fragment f : item.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f + " " + f.getView());
            for (android.support.v4.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                System.out.println("CHILD " + c + " " + c.getView() + " " + c.isAdded() + " " + c.isDetached());
                if (c.getView() != null) tree(c.getView(), "  ");
            }
        }
    }
}
