package com.pelteza.survey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.IntentUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.SurveysApi;
import io.swagger.client.model.Survey;
import io.swagger.client.model.SurveyQuestionAnswerModel;
import io.swagger.client31.model.SurveyQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * The survey's questions one page at a time, each page the fragment for its question type. The
 * pages report to the activity without saying which question they are, so answers are filed
 * under the page on screen: typed text through addText, the picked option through addRowId, and
 * matrix picks through MatrixFragment's shared list. The last page submits everything.
 */
public class SurveySlideActivity extends AppCompatActivity {

    /**
     * Compared ignoring case against each question's type. Any other type, null included, gets a
     * free-text page.
     */
    private static final String TYPE_SINGLE_CHOICE = "SingleChoice";
    private static final String TYPE_SINGLE_CHOICE_TEXT_FIELD = "SingleChoiceTextField";
    private static final String TYPE_MATRIX = "Matrix";

    private Survey survey;
    private List<SurveyQuestion> questions;
    private Fragment[] pages;
    private String[] texts;
    private Integer[] rowIds;
    /**
     * One saved list of matrix picks per question, in the same order as questions. Only matrix
     * questions ever fill theirs.
     */
    private List<List<MatrixValue>> matrixValues = new ArrayList<>();
    /**
     * Stays -1 until the first page is shown, so onPostCreate shows page 0 only once.
     */
    private int currentPage = -1;
    private ProgressBar progress;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The pages keep their question in fields (two have no empty constructor), so the system
        // cannot rebuild them; a recreated screen starts the survey afresh instead.
        super.onCreate(null);
        setContentView(R.layout.activity_survey_slide);
        survey = new Gson().fromJson(getIntent().getStringExtra(SurveyStartActivity.PARAM_SURVEY), Survey.class);
        questions = new Gson().fromJson(getIntent().getStringExtra(SurveyStartActivity.PARAM_QUESTIONS), new TypeToken<List<SurveyQuestion>>() {
        }.getType());
        pages = new Fragment[questions.size()];
        texts = new String[questions.size()];
        rowIds = new Integer[questions.size()];
        for (int i = 0; i < questions.size(); i++) {
            matrixValues.add(new ArrayList<MatrixValue>());
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, survey.getTitle());
        progress = (ProgressBar) findViewById(R.id.survey_progress);
        progress.setMax(questions.size());
        next = (Button) findViewById(R.id.survey_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextPage();
            }
        });
    }

    /**
     * The first page is added once the activity has started, so its view exists by the time it
     * is told it is visible (a matrix page reads its rows then).
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (currentPage < 0) showPage(0);
    }

    public void addText(CharSequence text) {
        // Filed under the page on screen and replaces that page's earlier text. With currentPage
        // still -1 the index is out of range.
        texts[currentPage] = text.toString();
    }

    public void addRowId(Integer rowId) {
        rowIds[currentPage] = rowId;
    }

    private boolean isType(int page, String type) {
        return type.equalsIgnoreCase(questions.get(page).getType());
    }

    /**
     * Position and size are one-based as the pages print them ("QUESTION 2/5"); a type other
     * than the three choice kinds is a free-text question.
     */
    private Fragment createPage(int page) {
        SurveyQuestion question = questions.get(page);
        if (isType(page, TYPE_SINGLE_CHOICE))
            return new SingleChoiceFragment(page + 1, question.getContent(), questions.size(), question.getOptions());
        if (isType(page, TYPE_SINGLE_CHOICE_TEXT_FIELD))
            return new SingleChoiceTextFieldFragment(page + 1, question.getContent(), questions.size(), question.getOptions());
        if (isType(page, TYPE_MATRIX))
            return new MatrixFragment(page + 1, question.getContent(), questions.size(), question.getOptions());
        return InputFragment.newInstance(page + 1, question.getContent(), questions.size());
    }

    /**
     * Pages are kept (hidden, not removed) so going back shows them as they were left. The shared
     * matrix list holds only the page on screen: it is saved when a matrix page is left and
     * refilled when one is shown.
     */
    private void showPage(int page) {
        // Must run while currentPage still names the page being left, so its picks are saved
        // before the shared list is refilled.
        keepMatrixValues();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentPage >= 0) transaction.hide(pages[currentPage]);
        if (pages[page] == null) {
            pages[page] = createPage(page);
            transaction.add(R.id.survey_page, pages[page]);
        } else {
            transaction.show(pages[page]);
        }
        // commitNow attaches the page at once, so its view exists before it is told it is visible
        // below.
        transaction.commitNow();
        currentPage = page;
        // The shared list now holds only this page's picks. A page that is not a matrix gets an
        // empty list.
        MatrixFragment.value.clear();
        MatrixFragment.value.addAll(matrixValues.get(page));
        // Sent on every show, not just the first, so a matrix page re-reads its rows each time it
        // returns.
        pages[page].setUserVisibleHint(true);
        progress.setProgress(page + 1);
        next.setText(page == questions.size() - 1 ? R.string.survey_submit : R.string.survey_next);
    }

    private void keepMatrixValues() {
        if (currentPage >= 0 && isType(currentPage, TYPE_MATRIX)) {
            matrixValues.set(currentPage, new ArrayList<>(MatrixFragment.value));
        }
    }

    private boolean isAnswered(int page) {
        // Reads the shared list, which showPage filled for this page. The page counts as answered
        // when there is at least one pick per row.
        if (isType(page, TYPE_MATRIX)) return MatrixFragment.value.size() >= MatrixFragment.rowCount;
        if (isType(page, TYPE_SINGLE_CHOICE)) return rowIds[page] != null;
        // A picked option or typed text is enough here.
        if (isType(page, TYPE_SINGLE_CHOICE_TEXT_FIELD)) return rowIds[page] != null || !ValidationUtils.isNull(texts[page]);
        return !ValidationUtils.isNull(texts[page]);
    }

    private void onNextPage() {
        if (!isAnswered(currentPage)) {
            MessageUtils.showToast(this, "Please answer this question");
        } else if (currentPage < questions.size() - 1) {
            showPage(currentPage + 1);
        } else {
            // The last page is never left through showPage, so its matrix picks are saved here
            // before the answers read them.
            keepMatrixValues();
            processSubmitSurveyAPI();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps one page at a time. From the first page it leaves the activity with nothing
        // submitted.
        if (currentPage > 0) showPage(currentPage - 1);
        else super.onBackPressed();
    }

    /**
     * One answer per question: its picked option and/or its text; a matrix question gives one
     * answer per answered row (row option and column option) plus its comment, if any.
     */
    private void processSubmitSurveyAPI() {
        final List<SurveyQuestionAnswerModel> answers = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            String questionId = questions.get(i).getId();
            // Sent as text, or null when no option was picked.
            String optionId = rowIds[i] == null ? null : String.valueOf(rowIds[i]);
            if (isType(i, TYPE_MATRIX)) {
                for (MatrixValue pick : matrixValues.get(i)) {
                    answers.add(answer(questionId, pick.getRowId(), pick.getColId(), null));
                }
                // The comment goes as its own answer, with the question's picked option if any.
                if (!ValidationUtils.isNull(texts[i])) answers.add(answer(questionId, optionId, null, texts[i]));
            } else {
                // Exactly one answer per non-matrix question, even when its option and text are
                // both null.
                answers.add(answer(questionId, optionId, null, texts[i]));
            }
        }
        // Stops a second tap from sending the survey twice. It is re-enabled only when the request
        // fails.
        next.setEnabled(false);
        new Request<Void>(this, new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                SurveysApi surveysApi = ApiUtils.initialize(SurveySlideActivity.this, SurveysApi.class);
                surveysApi.submitSurvey(survey.getAssignId(), answers);
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.showToast(SurveySlideActivity.this, "Survey submitted");
                // Reopens the survey list so it reloads with this survey done.
                IntentUtils.openNav(SurveySlideActivity.this, getString(R.string.nav_survey));
                finish();
            }

            @Override
            protected void onResultFailed() {
                super.onResultFailed();
                next.setEnabled(true);
            }
        }).execute();
    }

    /**
     * columnId is set only for a matrix pick. Any of the four may be null.
     */
    private static SurveyQuestionAnswerModel answer(String questionId, String optionId, String columnId, String content) {
        SurveyQuestionAnswerModel answer = new SurveyQuestionAnswerModel();
        answer.setQuestionId(questionId);
        answer.setOptionId(optionId);
        answer.setColumnId(columnId);
        answer.setContent(content);
        return answer;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
