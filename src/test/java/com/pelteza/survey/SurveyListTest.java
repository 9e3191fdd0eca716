package com.pelteza.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SurveyListTest extends AppTest {

    @Test
    public void surveysInTabsByStatusAndSearchByTarget() throws Exception {
        login("dave", "password1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("to", RuntimeEnvironment.getApplication().getString(R.string.nav_survey));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        waitUntil("the survey tabs", () -> pager.getAdapter() != null && find(pager, "Workplace pulse") != null);
        screenshot(main, "surveys");
        StringBuilder titles = new StringBuilder();
        for (int t = 0; t < pager.getAdapter().getCount(); t++) titles.append(pager.getAdapter().getPageTitle(t)).append(' ');
        System.out.println("TITLES " + titles);
        View ind = main.findViewById(R.id.indicator);
        System.out.println("IND " + Integer.toHexString(((android.graphics.drawable.ColorDrawable) ind.getBackground()).getColor()) + " " + ind.getHeight() + " " + ((com.viewpagerindicator.TitlePageIndicator) ind).getTextColor());
        pager.setCurrentItem(2);
        waitUntil("x", () -> true);
        View page = ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        System.out.println("PAGE2 " + (find(page, "Workplace pulse") != null) + (find(page, "Carol Tan") != null));
        screenshot(main, "surveys2");
        android.view.MenuItem item = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery("carol", false);
        waitUntil("the search result", () -> find(pager, "Workplace pulse") == null);
        assertTrue(find(pager, "Job success factors: Carol Tan") != null);
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
