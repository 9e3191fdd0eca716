/*
 * Survey page for a free-text question. newInstance stores the position, question text and list
 * size in the fragment arguments, and onCreate copies them into fields. onCreateView inflates the
 * layout, looks up the views, fills the header labels and attaches a watcher that forwards every
 * edit to the hosting SurveySlideActivity. initView has to run before bindView and addText,
 * because both of them use the view fields it sets.
 */
package com.pelteza.survey;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

public class InputFragment extends Fragment {
    /**
     * Despite the KEY_ prefix, these three fields hold the argument values themselves. The static
     * strings below are the bundle keys.
     */
    private int KEY_FRAGMENT_POSITION;
    private int KEY_FRAGMENT_SIZE;
    private String KEY_FRAGMENT_QUESTION;
    private static String FRAGMENT_POSITION = "position";
    private static String FRAGMENT_SIZE = "listsize";
    private static String FRAGMENT_QUESTION = "question";
    EditText ansContent;
    TextView surveyQues, quesCount;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View layoutView = inflater.inflate(R.layout.input_survey_fragment, container, false);
        DataBindingUtil.bind(layoutView);
        initView(layoutView);
        bindView();
        addText();
        return layoutView;
    }

    void bindView() {
        // Position is shown exactly as passed. For example, position 3 and size 10 give "QUESTION
        // 3/10" and "3. " followed by the question, so callers must pass a 1-based position.
        quesCount.setText("QUESTION " + KEY_FRAGMENT_POSITION + "/" + KEY_FRAGMENT_SIZE);
        surveyQues.setText(KEY_FRAGMENT_POSITION + ". " + KEY_FRAGMENT_QUESTION);
    }

    void initView(View container) {
        this.ansContent = (EditText) container.findViewById(R.id.feedback_content);
        this.surveyQues = (TextView) container.findViewById(R.id.surveyques);
        this.quesCount = (TextView) container.findViewById(R.id.surveyCount);



    }
    /**
     * Every change to the answer field is pushed to the activity, and nothing is kept in this
     * fragment.
     */
    void addText(){
        ansContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // The host must be a SurveySlideActivity, or the cast throws. It receives the whole
            // current text s on every keystroke, not just the changed part.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((SurveySlideActivity)getActivity()).addText(s);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are present only when the fragment was built through newInstance. A
        // missing key reads as 0 for the ints or null for the question.
        this.KEY_FRAGMENT_POSITION = getArguments().getInt(FRAGMENT_POSITION);
        this.KEY_FRAGMENT_SIZE = getArguments().getInt(FRAGMENT_SIZE);
        this.KEY_FRAGMENT_QUESTION = getArguments().getString(FRAGMENT_QUESTION);

    }

    //method to create the instance of this fragment
    public static InputFragment newInstance(int position, String question, int listSize) {
        InputFragment f = new InputFragment();
        Bundle args = new Bundle();
        args.putInt(FRAGMENT_POSITION, position);
        args.putString(FRAGMENT_QUESTION, question);
        args.putInt(FRAGMENT_SIZE, listSize);
        f.setArguments(args);
        return f;
    }

}
