/*
 * Survey page for a matrix question. The first option supplies the hint for a free-text field, and
 * its id is reported as the row id. The remaining options are split by type into rows and columns.
 * onCreateView inflates the layout, fills the header, splits the options and builds one tappable
 * view per row. Tapping a row opens a bottom sheet that lists the columns, and picking one records
 * a MatrixValue in a static list and marks that row. Text edits, row taps and the page becoming
 * visible are each reported to SurveySlideActivity.
 */
package com.pelteza.survey;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client31.model.SurveyQuestionOption;

import java.util.ArrayList;
import java.util.List;

public class MatrixFragment extends Fragment {

    private int KEY_FRAGMENT_POSITION;
    private int KEY_FRAGMENT_SIZE;
    private String KEY_FRAGMENT_QUESTION;
    LinearLayout mainLayout;
    /**
     * Index 0 is special: it gives the hint and the reported row id, and it is never shown as a
     * row or column.
     */
    List<SurveyQuestionOption> option = new ArrayList<>();
    EditText ansContent;
    /**
     * value, colId, rowCount and rowId are static, so every MatrixFragment instance shares them
     * for the life of the process. Choices made on one matrix page remain in value when another
     * page is shown.
     */
    static List<MatrixValue> value = new ArrayList<>();
    static List<String> colId = new ArrayList<>();
    TextView surveyQues, quesCount;
    static int rowCount = 0;
    static List<String> rowId = new ArrayList<>();
    private List<Option> rowOption = new ArrayList<>();
    private List<Option> colOption = new ArrayList<>();


    /**
     * Values are set directly on fields rather than through arguments. questionOptions must hold
     * at least one element, because bindView and the row handlers read index 0.
     */
    public MatrixFragment(int position, String question, int listSize, List<SurveyQuestionOption> questionOptions) {
        this.KEY_FRAGMENT_POSITION = position;
        this.KEY_FRAGMENT_SIZE = listSize;
        this.KEY_FRAGMENT_QUESTION = question;
        this.option = questionOptions;


    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.matrix_survey_fragment, container, false);
        initView(layoutView);
        bindView();
        seprateList();

        addlistItems(rowOption, colOption, layoutView);
        addText();
        return layoutView;
    }

    void addText() {
        ansContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((SurveySlideActivity)getActivity()).addText(s);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    void initView(View container) {
        this.ansContent = (EditText) container.findViewById(R.id.feedback_content);
        this.surveyQues = (TextView) container.findViewById(R.id.surveyques);
        this.quesCount = (TextView) container.findViewById(R.id.surveyCount);


    }

    void bindView() {
        // Throws if option is empty.
        ansContent.setHint(option.get(0).getContent());
        quesCount.setText("QUESTION " + KEY_FRAGMENT_POSITION + "/" + KEY_FRAGMENT_SIZE);
        surveyQues.setText(KEY_FRAGMENT_POSITION + ". " + KEY_FRAGMENT_QUESTION);

    }

    /**
     * Starts at 1, skipping the first option. Any type other than exactly "Col" counts as a row,
     * and order is kept. For example, [hint, R1 "Row", C1 "Col", R2 "Row"] gives the rows [R1, R2]
     * and the column [C1].
     */
    void seprateList() {
        for (int i = 1; i < option.size(); i++) {
            if (!option.get(i).getType().contentEquals("Col")) {
                rowOption.add(new Option(option.get(i).getContent(), option.get(i).getId()));
            } else {
                colOption.add(new Option(option.get(i).getContent(), option.get(i).getId()));
            }
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Adds one inflated row view to matrix_layout per row option. finalRow captures the row index
     * so each click handler knows which row it belongs to.
     */
    public void addlistItems(final List<Option> rowOption, final List<Option> colOption, View v) {
        mainLayout = (LinearLayout) v.findViewById(R.id.matrix_layout);
        for (int row = 0; row < rowOption.size(); row++) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View parent = inflater.inflate(R.layout.list_item_matrix, null);
            TextView tv = (TextView) parent.findViewById(R.id.secondLine);
            final TextView subView = (TextView) parent.findViewById(R.id.suboption);
            final View indicator = parent.findViewById(R.id.indicator);
            tv.setText(rowOption.get(row).getContent());
            mainLayout.addView(parent);
            final int finalRow = row;
            parent.setOnClickListener(new View.OnClickListener() {
                // Each tap first reports the first option's id, which must be numeric because
                // Integer.valueOf throws otherwise. It then builds a new bottom sheet, so column
                // views are recreated on every tap.
                @Override
                public void onClick(View v) {

                    ((SurveySlideActivity)getActivity()).addRowId(Integer.valueOf(option.get(0).getId()));
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.bottom_dialog, null);
                    final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
                    dialog.setContentView(view);
                    LinearLayout subLayout = (LinearLayout) view.findViewById(R.id.matrix_sublayout);
                    for (int col = 0; col < colOption.size(); col++) {
                        LayoutInflater inflaterr = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View child = inflaterr.inflate(R.layout.item_bottom_view, null);
                        TextView tv = (TextView) child.findViewById(R.id.secondLine);
                        tv.setText(colOption.get(col).getContent());
                        subLayout.addView(child);
                        final int finalCol = col;
                        // Each column child captures its own index in finalCol, and picking it
                        // fills in the answer for the row that opened this sheet.
                        child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Upsert keyed by row index: an entry with the same position is
                                // replaced, otherwise a new entry is appended. For example,
                                // picking column A then column B for row 1 leaves one entry (B,
                                // row1, 1). Because value is static and keyed only by index, row 0
                                // of any matrix page maps to the same entry.
                                boolean ischeck = true;
                                if (value.size() > 0) {
                                    for (int i = 0; i < value.size(); i++) {
                                        if (value.get(i).getPosition() == finalRow) {
                                            value.set(i, new MatrixValue(colOption.get(finalCol).getId(), rowOption.get(finalRow).getId(), finalRow));
                                            ischeck = false;

                                            break;
                                        }
                                    }
                                    if (ischeck) {
                                        value.add(new MatrixValue(colOption.get(finalCol).getId(), rowOption.get(finalRow).getId(), finalRow));
                                    }
                                } else {
                                    value.add(new MatrixValue(colOption.get(finalCol).getId(), rowOption.get(finalRow).getId(), finalRow));

                                }
                                MessageUtils.log("position is:" + finalRow + " row id is :" + rowOption.get(finalRow).getId() + "col id is :" + colOption.get(finalCol).getId());
                                // Once the answer is recorded, this closes the sheet, gives the
                                // row's indicator a green stroke and shows the chosen column's
                                // text under the row.
                                dialog.dismiss();
                                indicator.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_stroke_green));
                                subView.setText(colOption.get(finalCol).getContent().toString());
                            }
                        });
                    }
                    dialog.show();
                }
            });

        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Runs when the pager shows this page. It stores the current number of row views into
            // the shared static rowCount and reports the first option's id again. It reads
            // mainLayout, which is only set in onCreateView.
            this.rowCount = mainLayout.getChildCount();
            ((SurveySlideActivity)getActivity()).addRowId(Integer.valueOf(option.get(0).getId()));


        }
    }
}
