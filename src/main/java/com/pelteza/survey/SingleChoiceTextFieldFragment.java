/*
 * Builds one survey question page that pairs a free-text field with a single-choice radio group.
 * The constructor stores the position, the total count, the question text and the options, and
 * onCreateView reads them to fill the counter, the question label and the field hint, then builds
 * radio buttons from the options. Each text change is passed to the hosting SurveySlideActivity
 * through addText, and each radio selection through addRowId, so the host activity must be a
 * SurveySlideActivity or the casts fail.
 */
package com.pelteza.survey;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.swagger.client31.model.SurveyQuestionOption;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceTextFieldFragment extends Fragment  {
    /**
     * Position and size are only displayed; position 3 with size 10 renders "QUESTION 3/10" and
     * prefixes the question as "3. ".
     */
    private int KEY_FRAGMENT_POSITION,KEY_FRAGMENT_SIZE ;
    /**
     * The empty default is replaced by the constructor's list, which onCreateView and
     * addRadioButtonswithTextView both read.
     */
    private List<SurveyQuestionOption> _questionOptions=new ArrayList<>();
    private String KEY_FRAGMENT_QUESTION;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layoutView = inflater.inflate(R.layout.single_choice_text_field_survey_fragment, container, false);
        DataBindingUtil.bind(layoutView);

        TextView surveyQues = (TextView) layoutView.findViewById(R.id.surveyques);
        TextView quesCount = (TextView) layoutView.findViewById(R.id.surveyCount);
        EditText feedback=((EditText) layoutView.findViewById(R.id.feedback_content));

        quesCount.setText("QUESTION "+ KEY_FRAGMENT_POSITION+"/" +KEY_FRAGMENT_SIZE);
        surveyQues.setText(KEY_FRAGMENT_POSITION +". "+KEY_FRAGMENT_QUESTION);
        // Option 0 supplies the hint, so the options list must hold at least one entry or get(0)
        // throws.
        feedback.setHint(_questionOptions.get(0).getContent());
        addRadioButtonswithTextView(_questionOptions, layoutView);

        feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((SurveySlideActivity) getActivity()).addText(s);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {



            }
        });

        return layoutView;
    }


    /**
     * The values are only read when the view is created, so they must be set here before
     * onCreateView runs.
     */
    public SingleChoiceTextFieldFragment(int id,String question,int listsize,List<SurveyQuestionOption> questionOptions){
        KEY_FRAGMENT_POSITION=id;
        KEY_FRAGMENT_SIZE=listsize;
        KEY_FRAGMENT_QUESTION=question;
        _questionOptions=questionOptions;

    }


    EditText feedback;


    /**
     * The outer loop runs once with row 0, producing a single vertical RadioGroup that is appended
     * to the layout's radiogroup container.
     */
    public void addRadioButtonswithTextView(final List<SurveyQuestionOption> questionOptions, View v) {
        for(int row=0; row<1;row++) {
            RadioGroup ll = new RadioGroup(getActivity());
            ll.setOrientation(RadioGroup.VERTICAL);

            // option 0 is used as the text field hint, the remaining options become radio buttons
            for(int i=1; i<questionOptions.size(); i++) {

                LayoutInflater inflater = (LayoutInflater)getContext().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
                // Inflated with no parent; the RadioGroup adopts the button through addView below.
                final RadioButton rdbtn = (RadioButton) inflater.inflate(R.layout.custom_radiobtn, null);
                DataBindingUtil.bind(rdbtn);
                rdbtn.setMaxHeight(10);
                // With row fixed at 0 the id is i, so four options give buttons with ids 1, 2 and
                // 3.
                rdbtn.setId(row * 2 + i);
                rdbtn.setText(questionOptions.get(i).getContent());
                ll.addView(rdbtn);
            }

            ((ViewGroup) (v.findViewById(R.id.radiogroup))).addView(ll);

        // The listener closes over the same options list used to build the buttons, so the checked
        // id resolves to the option that labelled it.
        ll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // the button id equals the index of its option
                ((SurveySlideActivity) getActivity()).addRowId(Integer.valueOf(questionOptions.get(checkedId).getId()));
            }

        });

    }
}
}
