package com.pelteza.game;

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
import com.pelteza.utils.utils.SystemUtils;

import io.swagger.client31.model.MIBQuestion;

/**
 * The MIB (message in the bottle) game: shows the game and opens its current question in a dialog.
 */
public class MIBActivity extends AppCompatActivity {

    /**
     * The question in play. No API in the REST clients serves MIB questions, so it stays null and
     * the dialog says that no question is available.
     */
    MIBQuestion question;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_intro);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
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
    }

    private void showQuestion() {
        QuestionDialogBinding binding = QuestionDialogBinding.inflate(getLayoutInflater());
        binding.setQuestion(question);
        new AlertDialog.Builder(this)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .show();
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
