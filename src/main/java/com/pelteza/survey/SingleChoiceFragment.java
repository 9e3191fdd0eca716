/*
 * Survey page for a single-choice question. The constructor stores the position, question text,
 * list size and options. onCreateView fills the header labels and calls addRadioButtons, which
 * builds a vertical RadioGroup with one button per option. Checking a button reports that option's
 * id to the hosting SurveySlideActivity through addRowId. addRadioButtonswithTextView builds the
 * same kind of group but gives the first option no button.
 */
package com.pelteza.survey;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class SingleChoiceFragment extends Fragment {

    private int KEY_FRAGMENT_POSITION;
    private int KEY_FRAGMENT_SIZE;
    private String KEY_FRAGMENT_QUESTION;
    EditText feedback;
    private List<SurveyQuestionOption> _questionOptions;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {

        View layoutView = inflater.inflate(R.layout.single_choice_survey_fragment, container, false);
        DataBindingUtil.bind(layoutView);
        TextView surveyQues = (TextView) layoutView.findViewById(R.id.surveyques);
        TextView quesCount = (TextView) layoutView.findViewById(R.id.surveyCount);
        // Header format example: position 2 of 5 reads "QUESTION 2/5" with "2. " before the
        // question text.
        quesCount.setText("QUESTION " + KEY_FRAGMENT_POSITION + "/" + KEY_FRAGMENT_SIZE);
        surveyQues.setText(KEY_FRAGMENT_POSITION + ". " + KEY_FRAGMENT_QUESTION);
        addRadioButtons(_questionOptions, layoutView);


        return layoutView;
    }

    /**
     * questionOptions must be non-null, because addRadioButtons iterates it from onCreateView. The
     * values are kept in fields, not in fragment arguments.
     */
    public SingleChoiceFragment(int position, String question, int listSize, List<SurveyQuestionOption> questionOptions) {
        //method to create the instance of this fragment
        this._questionOptions = new ArrayList<>();
        this.KEY_FRAGMENT_POSITION = position;
        this.KEY_FRAGMENT_SIZE = listSize;
        this.KEY_FRAGMENT_QUESTION = question;
        this._questionOptions = questionOptions;

    }

    /**
     * Leaves the options null and the counters zero, so only the four-argument form produces a
     * page with buttons.
     */
    public SingleChoiceFragment() {
        //empty constructor
    }

    public void addRadioButtons(final List<SurveyQuestionOption> questionOptions, View v) {

        // The outer loop runs once, with row fixed at 0, so row * 2 + i reduces to i.
        for (int row = 0; row < 1; row++) {
            RadioGroup ll = new RadioGroup(this.getActivity());
            ll.setOrientation(RadioGroup.VERTICAL);

            for (int i = 0; i < questionOptions.size(); i++) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                RadioButton rdbtn = (RadioButton) inflater.inflate(R.layout.custom_radiobtn, null);
                DataBindingUtil.bind(rdbtn);
                // The button id equals the option index, so checkedId maps straight back into
                // questionOptions. For example, with the options [Yes, No], checking No gives
                // checkedId 1, and the id of option 1 is reported.
                rdbtn.setId(row * 2 + i);
                rdbtn.setText(questionOptions.get(i).getContent());
                ll.addView(rdbtn);
            }

            ((ViewGroup) v.findViewById(R.id.radiogroup)).addView(ll);
            // The group goes into the radiogroup container before its listener is attached. The
            // listener turns each new check into the option's id, which must parse as an int.
            ll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    ((SurveySlideActivity) getActivity()).addRowId(Integer.valueOf(questionOptions.get(checkedId).getId()));
                }
            });
        }

    }

    public void addRadioButtonswithTextView(final List<SurveyQuestionOption> questionOptions, View v) {

        for (int row = 0; row < 1; row++) {
            RadioGroup ll = new RadioGroup(this.getActivity());
            ll.setOrientation(RadioGroup.VERTICAL);

            // Starts at 1, so the buttons get ids 1 to n-1, which still equal their option indexes
            // and keep get(checkedId) aligned. For example, [header, A, B] gives buttons with ids
            // 1 and 2.
            for (int i = 1; i < questionOptions.size(); i++) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                RadioButton rdbtn = (RadioButton) inflater.inflate(R.layout.custom_radiobtn, null);
                DataBindingUtil.bind(rdbtn);
                // setMaxHeight takes pixels, so each button is capped at 10 px.
                rdbtn.setMaxHeight(10);
                rdbtn.setId(row * 2 + i);
                rdbtn.setText(questionOptions.get(i).getContent());
                ll.addView(rdbtn);
            }


            ((ViewGroup) v.findViewById(R.id.radiogroup)).addView(ll);
            // Reports the checked option's id in the same way as addRadioButtons. Index 0 can
            // never be checked here.
            ll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    ((SurveySlideActivity) getActivity()).addRowId(Integer.valueOf(questionOptions.get(checkedId).getId()));
                }
            });
        }

    }


}
