/*
 * Robolectric tests that drive the survey and feedback screens through their views, then check
 * what the back end stored by reading standIn JSON. surveys() opens or reuses MainActivity on the
 * survey section and waits for its tab pager to fill. find, first and row walk a view tree by
 * visible text to reach the view to tap, and click climbs to something clickable. When the app
 * starts a new screen, started() waits for its intent and next() then takes the activity, so those
 * two calls must come in that order. status, answers and response read stored state to confirm
 * what the UI did.
 */
package com.pelteza.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelteza.AppTest;
import com.pelteza.Pelteza.MainActivity;
import com.pelteza.idc.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Surveys: the list by status, rejecting, taking one; feedback received and commenting on it. */
public class SurveysTest extends AppTest {

    @Test
    public void surveysInTabsByStatusAndSearchByTarget() throws Exception {
        ViewPager pager = surveys(login("dave", "password1"));
        assertEquals("ALL NEW COMPLETED", titles(pager));
        // The false flag turns off smooth scrolling, so the third tab becomes current at once and
        // page() returns its fragment.
        pager.setCurrentItem(2, false);
        // The list loads asynchronously, so the test waits for a known completed survey before
        // checking that a new one is absent.
        waitUntil("the completed tab", () -> find(page(pager), "Job success factors: Carol Tan") != null);
        assertNull(find(page(pager), "Workplace pulse"));

        // The search item belongs to the activity's toolbar, which is reached through the pager's
        // root view.
        MenuItem search = ((Toolbar) pager.getRootView().findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("carol", false);
        // A survey that doesn't match dropping out shows that the filter has run; after that the
        // NEW tab is gone, because no matching survey is still new.
        waitUntil("the surveys about Carol", () -> find(page(pager), "Workplace pulse") == null);
        assertEquals("ALL COMPLETED", titles(pager));
        assertNotNull(find(page(pager), "Job success factors: Carol Tan"));
        ((SearchView) search.getActionView()).setQuery("", false);
        assertEquals("ALL NEW COMPLETED", titles(pager));
    }

    @Test
    public void rejectWithAnotherReason() throws Exception {
        ViewPager pager = surveys(login("bob", "password1"));
        View row = row(find(page(pager), "Workplace pulse"));
        // The "⋮" inside the row opens the dialog that lists the reasons for rejecting.
        click(find(row, "⋮"));
        waitUntil("the reasons", () -> find(decor(ShadowDialog.getLatestDialog()), "Other reason") != null);
        assertNotNull(find(decor(ShadowDialog.getLatestDialog()), "I am too busy right now"));
        click(find(decor(ShadowDialog.getLatestDialog()), "Other reason"));
        // Picking "Other reason" opens a second dialog, which is now the latest one.
        Dialog other = ShadowDialog.getLatestDialog();
        assertTrue(other.isShowing());

        // Saving with an empty reason only shows a toast, and the stored status stays New.
        assertTrue(other.findViewById(R.id.save).performClick());
        assertEquals("Please specify your reason", ShadowToast.getTextOfLatestToast());
        assertEquals("New", status("bob", "Workplace pulse"));

        ((EditText) other.findViewById(R.id.reason)).setText("On leave until the due date");
        // With a reason typed, saving makes the app start MainActivity again; the new list shows
        // only the ALL and REJECTED tabs.
        assertTrue(other.findViewById(R.id.save).performClick());
        started(MainActivity.class);
        ViewPager again = surveys(next(MainActivity.class));
        assertEquals("ALL REJECTED", titles(again));
        assertNotNull(find(page(again), "Rejected"));
        assertEquals("Rejected", status("bob", "Workplace pulse"));
    }

    @Test
    public void takeASurveyPageByPage() throws Exception {
        ViewPager pager = surveys(login("carol", "password1"));
        click(find(page(pager), "Workplace pulse"));
        SurveyStartActivity start = next(SurveyStartActivity.class);
        // Start is enabled only once the questions have loaded, and the detail text then ends with
        // the question count.
        waitUntil("the questions", () -> start.findViewById(R.id.start).isEnabled());
        assertTrue(text(start, R.id.detail).endsWith("4 questions"));
        click(start, R.id.start);
        SurveySlideActivity slide = next(SurveySlideActivity.class);
        View pages = slide.findViewById(R.id.survey_page);

        // Next with no answer is refused with a toast, and the page stays on question 1.
        click(slide, R.id.survey_next);
        assertEquals("Please answer this question", ShadowToast.getTextOfLatestToast());
        assertNotNull(find(pages, "1. What is one thing we should start doing?"));
        type(slide, R.id.feedback_content, "Walking meetings");
        click(slide, R.id.survey_next);

        assertNotNull(find(pages, "QUESTION 2/4"));
        click(find(pages, "Satisfied"));
        click(slide, R.id.survey_next);

        click(find(pages, "This app"));
        click(slide, R.id.survey_next);

        // On the last question, 4 of 4, the next button reads Submit.
        assertEquals("Submit", text(slide, R.id.survey_next));
        // Question 4 rates each item in a dialog; rating only one item still counts as unanswered,
        // as the toast after it shows.
        click(find(pages, "Communication"));
        click(find(decor(ShadowDialog.getLatestDialog()), "Good"));
        click(slide, R.id.survey_next);
        assertEquals("Please answer this question", ShadowToast.getTextOfLatestToast());
        click(find(pages, "Teamwork"));
        click(find(decor(ShadowDialog.getLatestDialog()), "Excellent"));
        click(slide, R.id.survey_next);

        started(MainActivity.class);
        ViewPager again = surveys(next(MainActivity.class));
        assertNotNull(find(page(again), "Completed"));
        assertEquals("Completed", status("carol", "Workplace pulse"));
        // For question 101 this answer is at index 1 because the owner's list already holds an
        // answer ahead of it; for the later questions it is at index 0.
        assertEquals("Walking meetings", answers("101").get(1));
        assertEquals("Satisfied", answers("102").get(0));
        assertEquals("This app", answers("103").get(0));
        // Item ratings are stored as "item: rating" lines joined by a newline.
        assertEquals("Communication: Good\nTeamwork: Excellent", answers("104").get(0));
    }

    @Test
    public void feedbackReceivedQuestionsAndAnswers() throws Exception {
        SurveyFeedbackDetailActivity detail = feedbackDetail();
        View list = detail.getWindow().getDecorView();
        assertNotNull(find(list, "Q1. What does this person do well?"));
        // An answer nobody has responded to yet shows the accept-or-reject hint.
        assertTrue(find(row(find(list, "Explains design decisions clearly.")), "Tap to accept or reject").isShown());
        View accepted = row(find(list, "Always ready to help new joiners."));
        assertNotNull(find(accepted, "Agreed, thank you."));
        // An answer that already has a comment shows that comment and hides the hint; tapping it
        // gives a toast instead of opening the comment screen.
        assertFalse(find(accepted, "Tap to accept or reject").isShown());
        click(find(list, "Always ready to help new joiners."));
        assertEquals("Commented already!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentOnAFeedback() throws Exception {
        click(find(feedbackDetail().getWindow().getDecorView(), "Explains design decisions clearly."));
        CommentFeedbackActivity comment = next(CommentFeedbackActivity.class);
        View screen = comment.getWindow().getDecorView();
        click(find(screen, "Accept"));
        // Accepting without a comment is refused, and the stored response stays NotDecided.
        assertEquals("Please write a comment", ShadowToast.getTextOfLatestToast());
        assertTrue(response("1").get("NotDecided").getAsBoolean());

        // The first EditText on the screen is the comment box.
        first(screen, EditText.class).setText("Thanks, I will keep it up.");
        click(find(screen, "Accept"));
        // After accepting, the app starts the detail activity again, and the comment appears once
        // it has reloaded.
        started(SurveyFeedbackDetailActivity.class);
        SurveyFeedbackDetailActivity detail = next(SurveyFeedbackDetailActivity.class);
        waitUntil("the comment", () -> find(detail.getWindow().getDecorView(), "Thanks, I will keep it up.") != null);
        // "Explains design" is only a prefix; it is enough because find matches substrings.
        assertFalse(find(row(find(detail.getWindow().getDecorView(), "Explains design")), "Tap to accept or reject").isShown());
        JsonObject stored = response("1");
        assertTrue(stored.get("IsAccept").getAsBoolean());
        assertEquals("Thanks, I will keep it up.", stored.get("Feedback").getAsString());
    }

    /** Bob's feedback received, its questions, and the answers to the first question. */
    static SurveyFeedbackDetailActivity feedbackDetail() throws Exception {
        MainActivity main = login("bob", "password1");
        // The "to" extra holds the feedback section's menu string, so MainActivity opens straight
        // on feedback received.
        Intent i = new Intent(main, MainActivity.class).putExtra("to", main.getString(R.string.nav_feedback));
        MainActivity feedback = Robolectric.buildActivity(MainActivity.class, i).setup().get();
        View list = feedback.getWindow().getDecorView();
        // Every step waits for its data, which loads asynchronously, before tapping: the list,
        // then the questions, then the answers.
        waitUntil("the feedback received", () -> find(list, "Job success factors: Carol Tan") != null);
        click(find(list, "Job success factors: Carol Tan"));
        SurveyFeedbackQuestionsActivity questions = next(SurveyFeedbackQuestionsActivity.class);
        View rows = questions.getWindow().getDecorView();
        waitUntil("the questions", () -> find(rows, "Overall performance") != null);
        click(find(rows, "What does this person do well?"));
        SurveyFeedbackDetailActivity detail = next(SurveyFeedbackDetailActivity.class);
        waitUntil("the answers", () -> find(detail.getWindow().getDecorView(), "Explains design decisions clearly.") != null);
        return detail;
    }

    /** A response to question 201 of Carol's survey as its owner (bob) sees it. */
    static JsonObject response(String id) throws Exception {
        // Returns the first entry whose ResponseId equals id, or null when none matches.
        for (JsonElement r : standIn("bob", "surveys/feedbacks/3/questions/201").getAsJsonArray()) {
            if (id.equals(r.getAsJsonObject().get("ResponseId").getAsString())) return r.getAsJsonObject();
        }
        return null;
    }

    // ---- helpers ----

    static ViewPager surveys(MainActivity main) {
        Intent i = new Intent(main, MainActivity.class).putExtra("to", main.getString(R.string.nav_survey));
        // A MainActivity whose intent already carries "to" is used as it is; any other one leads
        // to a new MainActivity built for the survey section.
        MainActivity surveys = main.getIntent().hasExtra("to") ? main : Robolectric.buildActivity(MainActivity.class, i).setup().get();
        ViewPager pager = surveys.findViewById(R.id.viewPager);
        // The wait ends only when the adapter is set, the current page has a view, and some row
        // text containing "ago" has been drawn.
        waitUntil("the survey tabs", () -> pager.getAdapter() != null && page(pager) != null && find(page(pager), "ago") != null);
        return pager;
    }

    static String titles(ViewPager pager) {
        StringBuilder s = new StringBuilder();
        // Titles are joined by single spaces, so three tabs give a string such as "ALL NEW
        // COMPLETED".
        for (int t = 0; t < pager.getAdapter().getCount(); t++) s.append(t == 0 ? "" : " ").append(pager.getAdapter().getPageTitle(t));
        return s.toString();
    }

    static View page(ViewPager pager) {
        // Asks the adapter for the fragment at the current position and returns its view, which is
        // null until that fragment has been created.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** Waits until the app has started an activity of that class (next() then takes it). */
    static void started(Class<?> type) {
        waitUntil(type.getSimpleName(), () -> {
            // peekNextStartedActivity leaves the intent in place, so next() can still take it
            // afterwards.
            Intent i = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            android.content.pm.ResolveInfo r = i == null ? null : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(i, 0);
            // The intent is resolved through the package manager, and the activity's full class
            // name is compared with the expected class.
            return r != null && r.activityInfo.name.equals(type.getName());
        });
    }

    static View decor(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    static TextView find(View view, String text) {
        // Depth-first and pre-order, case-sensitive substring match; Buttons count because they
        // are TextViews. Returns null when nothing matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView t = find(((ViewGroup) view).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    static <T extends View> T first(View view, Class<T> type) {
        // Same depth-first walk as find, matching on type instead of text.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T t = first(((ViewGroup) view).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** The list row holding the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) view = (View) view.getParent();
        // Climbs parents until the parent is a RecyclerView; a view that sits in no RecyclerView
        // makes the climb fail with an exception.
        return view;
    }

    /** Taps the view, or the nearest clickable view around it. */
    static void click(View view) {
        assertNotNull(view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        waitUntil("the tap", () -> true);
    }

    static String status(String user, String title) throws Exception {
        for (JsonElement s : standIn(user, "surveys").getAsJsonArray()) {
            // Returns the status of the first survey with that exact Title, or null when there is
            // none.
            if (title.equals(s.getAsJsonObject().get("Title").getAsString())) return s.getAsJsonObject().get("Status").getAsString();
        }
        return null;
    }

    /** The answers the owner of the workplace survey (alice) sees for a question: her own first. */
    static java.util.List<String> answers(String question) throws Exception {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (JsonElement r : standIn("alice", "surveys/feedbacks/1/questions/" + question).getAsJsonArray()) {
            // Answer texts are kept in the order the back end returns them.
            l.add(r.getAsJsonObject().get("ResponseContent").getAsString());
        }
        return l;
    }
}
