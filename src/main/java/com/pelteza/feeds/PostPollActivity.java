/*
 * Builds a poll from a question field, a growing list of answer rows, a multiple-choice switch and
 * a day slider, then sends it to the server through PollsApi inside a Request. onCreate starts
 * with two answer rows and sets the slider to 1–30 days, starting at 7. optionRows mirrors the row
 * views inside binding.pollOptions, and addPollOption and each row's remove button keep the two in
 * step. Tapping the post item checks for empty fields and repeated answers, then assembles the
 * Poll. It disables the button while the call runs and enables it again only if the call fails.
 */
package com.pelteza.feeds;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.pelteza.feeds.databinding.LayoutPollPostBinding;
import com.pelteza.feeds.databinding.ListItemCreatePollOptionBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.DateUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.PollsApi;
import io.swagger.client31.model.Poll;
import io.swagger.client31.model.PollOption;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Poll editor (admins only; the callers hide its buttons from everyone else): a question, two or
 * more answers, single or multiple choice, and how many days the poll stays open. Returns
 * poll_status true once the poll is created (FeedsFragment request 5).
 */
public class PostPollActivity extends AppCompatActivity {

    /**
     * Result extra key that the caller reads from the returned Intent.
     */
    public static final String POLL_STATUS = "poll_status";
    /**
     * Lower bound on answer rows: onCreate creates this many, and each row's remove button refuses
     * to go below it.
     */
    private static final int MIN_POLL_OPTIONS = 2;
    /**
     * Upper end of the day slider, whose lower end is fixed at 1 in onCreate.
     */
    private static final int MAX_POLL_DAYS = 30;
    private static final int DEFAULT_POLL_DAYS = 7;

    private LayoutPollPostBinding binding;
    /**
     * Answer rows in on-screen order, so the poll's options keep that order. Every add or remove
     * must touch both this list and binding.pollOptions, or the answers sent will not match the
     * rows shown.
     */
    private List<ListItemCreatePollOptionBinding> optionRows = new ArrayList<>();
    /**
     * Null until onCreateOptionsMenu runs; it is only read after that menu's post item is tapped.
     */
    private MenuItem postButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before the rows are added below, because addPollOption puts each row
        // into binding.pollOptions.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_poll_post);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_close_white);
        SystemUtils.setActionBarTitle(toolbar, "Create Poll");

        // Starting at exactly the minimum means the first remove tap shows the toast until a third
        // row is added.
        for (int i = 0; i < MIN_POLL_OPTIONS; i++) {
            addPollOption();
        }
        binding.pollOptionsAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focuses the new row so the user can type the answer at once.
                addPollOption().pollOptionText.requestFocus();
            }
        });
        binding.daysSlider.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // Fires for each value the slider takes. The direct showPollDays call at the end
                // of onCreate sets the first label, so it does not rely on this firing for
                // setProgress.
                showPollDays(value);
            }

            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
            }
        });
        // A minimum of 1 keeps every poll open for at least one day; the default of 7 lies inside
        // 1–30.
        binding.daysSlider.setMin(1);
        binding.daysSlider.setMax(MAX_POLL_DAYS);
        binding.daysSlider.setProgress(DEFAULT_POLL_DAYS);
        showPollDays(binding.daysSlider.getProgress());
    }

    private ListItemCreatePollOptionBinding addPollOption() {
        // Inflated unattached (false) so it can be recorded in optionRows before addView attaches
        // it.
        final ListItemCreatePollOptionBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.list_item_create_poll_option, binding.pollOptions, false);
        row.pollOptionRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked against the current count: with 3 rows, a tap removes one and leaves 2;
                // with 2 rows, the toast is shown and nothing changes.
                if (optionRows.size() > MIN_POLL_OPTIONS) {
                    optionRows.remove(row);
                    // Removing from the layout as well as the list keeps the screen and the sent
                    // options in step.
                    binding.pollOptions.removeView(row.getRoot());
                } else {
                    MessageUtils.showToast(PostPollActivity.this, "A poll needs at least " + MIN_POLL_OPTIONS + " answers");
                }
            }
        });
        optionRows.add(row);
        binding.pollOptions.addView(row.getRoot());
        return row;
    }

    private void showPollDays(int days) {
        // For example, 1 gives "Poll ends in 1 day" and 7 gives "Poll ends in 7 days".
        binding.pollDays.setText("Poll ends in " + days + (days == 1 ? " day" : " days"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.post_menu, menu);
        // Kept so processCreatePollAPI can disable it for the length of the request.
        postButton = menu.findItem(R.id.action_post_feed);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The close icon ends the screen without calling setResult, so the caller gets
            // RESULT_CANCELED and no extras.
            finish();
            return true;
        } else if (itemId == R.id.action_post_feed) {
            processCreatePollAPI();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void processCreatePollAPI() {
        ArrayList<EditText> fields = new ArrayList<>();
        // The tags travel with each field into ValidationUtils.isFieldsEmpty; when that returns
        // true, nothing is built or sent.
        binding.question.setTag("poll question");
        fields.add(binding.question);
        for (ListItemCreatePollOptionBinding row : optionRows) {
            row.pollOptionText.setTag("poll answer");
            fields.add(row.pollOptionText);
        }
        if (ValidationUtils.isFieldsEmpty(this, fields)) return;

        List<PollOption> options = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        for (ListItemCreatePollOptionBinding row : optionRows) {
            // Trimmed before the duplicate check, so "Yes" and " Yes " count as the same answer
            // and stop the post.
            String answer = row.pollOptionText.getText().toString().trim();
            // Votes are matched to options by their text, so two equal answers would be one choice.
            if (answers.contains(answer)) {
                MessageUtils.showToast(this, "Each answer must be different");
                return;
            }
            answers.add(answer);
            PollOption option = new PollOption();
            option.setAnswer(answer);
            options.add(option);
        }
        final Poll poll = new Poll();
        poll.setQuestion(binding.question.getText().toString().trim());
        poll.setOptions(options);
        // A single-answer poll allows one vote; with multiple answers every option may be picked.
        poll.setAllowedVotes(binding.multiplePollSwitch.isChecked() ? options.size() : 1);
        Calendar endDate = Calendar.getInstance();
        // The end date is now plus the slider's days. Adding to DAY_OF_YEAR rolls into the next
        // year, so Dec 28 plus 7 becomes Jan 4. The result is converted to UTC before sending.
        endDate.add(Calendar.DAY_OF_YEAR, binding.daysSlider.getProgress());
        poll.setEndDate(DateUtils.convertToUTC(endDate));

        // Blocks a second tap from sending the same poll twice while the call runs. Success
        // finishes the screen, so only the failure path enables the button again.
        postButton.setEnabled(false);
        new Request<Void>(this, new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                PollsApi pollsApi = ApiUtils.initialize(PostPollActivity.this, PollsApi.class);
                // poll is final so this callback can capture and send the same object built above.
                pollsApi.createPoll(poll);
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.showToast(PostPollActivity.this, "Poll posted");
                Intent result = new Intent();
                result.putExtra(POLL_STATUS, true);
                // Opened from PostFeedActivity, the result is forwarded to that screen's caller,
                // which waits for POST_STATUS instead.
                result.putExtra(PostFeedActivity.POST_STATUS, true);
                // RESULT_OK carries both extras, so either kind of caller finds its key.
                setResult(RESULT_OK, result);
                finish();
            }

            @Override
            protected void onResultFailed() {
                // Runs the base failure handling first, then enables the button again so the user
                // can retry.
                super.onResultFailed();
                postButton.setEnabled(true);
            }
        }).execute();
    }
}
