package com.pelteza.feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** The news feed: list, search, likes, delete/report, share out, polls, video and images. */
public class FeedsTest extends AppTest {

    /** Calls the stand-in's REST API as the user (logged in there), returning its JSON (or null). */
    static JsonElement api(String user, String method, String path, String body) throws Exception {
        String token = call(null, "POST", "authentication/login", "{\"Username\":\"" + user + "\",\"Password\":\"password1\"}")
                .getAsJsonObject().get("AuthenticationToken").getAsString();
        return call(token, method, path, body);
    }

    private static JsonElement call(String token, String method, String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:8089/api/" + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        if (body != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(method + " " + path + ": " + c.getResponseCode(), c.getResponseCode() < 300);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(out);
        }
        return out.size() == 0 ? null : JsonParser.parseString(out.toString("UTF-8"));
    }

    /** All texts shown in the view, joined by "|". */
    static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) s.append(texts(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    /** The row at the adapter position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first row showing the text. */
    static View row(RecyclerView list, String text) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            View row = row(list, p);
            if (texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row " + text);
    }

    static MainActivity feed(String user) {
        MainActivity main = login(user, "password1");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitUntil("the feed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        return main;
    }

    @Test
    public void feedListPinsPollPagesRefreshesAndTogglesMyFeeds() throws Exception {
        for (int i = 1; i <= 10; i++) api("bob", "POST", "feeds", "{\"Content\":\"Note " + i + "\"}");
        MainActivity main = feed("alice");
        RecyclerView list = main.findViewById(R.id.recycler_view);
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 13);
        assertTrue(texts(row(list, 1)).contains("Where should we hold the year-end party?"));
        assertTrue(texts(row(list, 2)).contains("Note 10"));
        assertTrue(texts(row(list, 11)).contains("Note 1|"));

        list.scrollBy(0, 400);
        waitUntil("the next page", () -> list.getAdapter().getItemCount() == 18);
        assertTrue(texts(row(list, 12)).contains("Reminder: the town hall"));
        assertTrue(texts(row(list, 16)).contains("Welcome to the new company app!"));

        api("carol", "POST", "feeds", "{\"Content\":\"Fresh news\"}");
        FeedsFragment fragment = (FeedsFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        fragment.onRefresh();
        waitUntil("the refreshed feed", () -> list.getAdapter().getItemCount() == 13 && texts(row(list, 2)).contains("Fresh news"));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_feed_type, 0));
        waitUntil("my feeds", () -> list.getAdapter().getItemCount() == 4);
        assertTrue(texts(row(list, 2)).contains("Reminder: the town hall"));
        assertEquals(main.getString(R.string.hint_feeds_request_type_all_feeds), toolbar.getMenu().findItem(R.id.action_feed_type).getTitle());
        screenshot(main, "my-feeds");
    }
}
