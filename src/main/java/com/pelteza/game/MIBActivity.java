/*
 * Runs one screen around the question held in the question field. onCreate fills the shared intro
 * layout, then loadQuestion fetches the question while the play button is already usable. Each tap
 * builds a fresh dialog from whatever question is held at that moment, so a tap before the load
 * ends gets the no-question text. The dialog's send button passes the typed answer to sendAnswer,
 * which posts it. When the post succeeds, the question is loaded again, so the next dialog shows
 * the server's current state.
 */
package com.pelteza.game;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelteza.game.databinding.QuestionDialogBinding;
import com.pelteza.idc.R;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.ApiRequestResult;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.GamesApi;
import io.swagger.client31.model.MIBAnswer;
import io.swagger.client31.model.MIBQuestion;

/**
 * The MIB (message in the bottle) game: shows the game, opens its current question in a dialog and
 * sends the answer given there.
 */
public class MIBActivity extends AppCompatActivity {

    /**
     * The question in play, loaded from the server; while it is null or not available the dialog
     * says that no question is available.
     */
    MIBQuestion question;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_intro);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        SystemUtils.setActionBarTitle(toolbar, getString(R.string.mib_name));

        ((ImageView) findViewById(R.id.poster)).setImageResource(R.drawable.game_mib);
        ((TextView) findViewById(R.id.description)).setText(R.string.mib_description);
        Button play = (Button) findViewById(R.id.play);
        play.setText(R.string.mib_open_question);
        play.setVisibility(View.VISIBLE);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showQuestion();
            }
        });
        // Started after the listener is set, so the button works while the request runs.
        loadQuestion();
    }

    private void loadQuestion() {
        new Request<MIBQuestion>(this, new ApiRequestResult<MIBQuestion>() {
            @Override
            protected MIBQuestion apiRequestResult() throws ApiException {
                return ApiUtils.initialize(MIBActivity.this, GamesApi.class).getMIBQuestion();
            }

            @Override
            protected void onResultSuccess(MIBQuestion requestResult) {
                // The only place question is assigned; it is replaced on each successful load.
                question = requestResult;
            }
        }).execute();
    }

    private void showQuestion() {
        // A new binding per tap, inflated without a parent, so the dialog gets a detached view
        // showing the question held right now.
        final QuestionDialogBinding binding = QuestionDialogBinding.inflate(getLayoutInflater());
        binding.setQuestion(question);
        // Same test the binding uses for its text: the answer field shows exactly when the
        // question text replaces the mib_no_question fallback.
        boolean available = question != null && Boolean.TRUE.equals(question.getIsGameAvailable());
        binding.answer.setVisibility(available ? View.VISIBLE : View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setView(binding.getRoot());
        if (available) {
            builder.setPositiveButton(R.string.mib_send, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The text is read when the button is pressed, after the user has typed.
                    sendAnswer(binding.answer.getText().toString());
                }
            }).setNegativeButton(android.R.string.cancel, null);
        } else {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        builder.show();
    }

    private void sendAnswer(final String content) {
        // Empty input stops here before any request; the dialog has already closed, so the user
        // must open the question again.
        if (ValidationUtils.isNull(content)) {
            MessageUtils.showToast(this, "Please enter your answer");
            return;
        }
        new Request(this, new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                MIBAnswer answer = new MIBAnswer();
                answer.setContent(content);
                // question.getId() is read when the request runs, from the question held at that
                // time.
                ApiUtils.initialize(MIBActivity.this, GamesApi.class).answerMIBQuestion(question.getId(), answer);
            }

            @Override
            public void onResultSuccess() {
                TextView status = (TextView) findViewById(R.id.status);
                status.setText(R.string.mib_answer_sent);
                status.setVisibility(View.VISIBLE);
                // Reloading after a sent answer makes the next dialog show the server's next
                // question or its no-question text.
                loadQuestion();
            }
        }).execute();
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
