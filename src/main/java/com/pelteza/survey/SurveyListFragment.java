/*
 * Shows one tab's surveys in a data-bound RecyclerView and handles taps on them. newInstance
 * stores the survey list as JSON and a status name in the arguments, and onCreate reads them back.
 * onCreateView then binds the layout and fills the observable list through getSurveys. Tapping a
 * survey with status "new" opens SurveyStartActivity, and the presenter's more action on such a
 * survey loads rejection reasons into a bottom sheet and sends the chosen one through
 * rejectSurvey. Surveys with any other status only get a snackbar naming that status.
 */
package com.pelteza.survey;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.Request;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.FilterUtils;
import com.pelteza.utils.utils.IntentUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.SystemUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.SurveysApi;
import io.swagger.client.model.RejectReason;
import io.swagger.client.model.Survey;

import java.util.ArrayList;
import java.util.List;

public class SurveyListFragment extends Fragment implements BinderHandler {

    private static final String ARG_SURVEY_LIST = "survey_list";
    private static final String ARG_CATEGORY_NAME = "category_name";
    ArrayList<Survey> surveyList = new ArrayList<>();
    String categoryName;
    ObservableArrayList<Object> list = new ObservableArrayList<>();

    List<RejectReason> rejectReasonList = new ArrayList<>();

    BindingPresenter presenter;
    View rootView;

    /**
     * The list crosses the Bundle as a Gson JSON string, so onCreate gets newly built Survey
     * objects rather than the caller's instances.
     */
    public static SurveyListFragment newInstance(ArrayList<Survey> surveyList, String categoryName) {
        SurveyListFragment fragment = new SurveyListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SURVEY_LIST, new Gson().toJson(surveyList));
        args.putString(ARG_CATEGORY_NAME, categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    public SurveyListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // categoryName must be set here, since getSurveys calls equals on it.
        if (getArguments() != null) {
            // The anonymous TypeToken keeps the generic List<Survey> type, so Gson builds Survey
            // elements.
            surveyList = new Gson().fromJson(getArguments().getString(ARG_SURVEY_LIST), new TypeToken<List<Survey>>() {
            }.getType());
            categoryName = getArguments().getString(ARG_CATEGORY_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout receives the item list, this fragment as BinderHandler for click handling and
        // item binding, and the presenter for the more action.
        RecyclerviewbindingBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);
        binding.setList(list);
        binding.setView(this);
        binding.setBackground(true);
        presenter = new ItemClickPresenter(getActivity());
        binding.setPresenter(presenter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rootView = binding.getRoot();
        getSurveys();
        return rootView;
    }

    private void getSurveys() {
        // Cleared first, so a repeated call replaces the items rather than appending to them.
        list.clear();
        // For "All", every survey is shown, including those with a null status. Otherwise only
        // surveys whose status equals categoryName exactly are shown, case-sensitively, and null
        // statuses are skipped. For example, the tab "new" shows a survey with status "new" but
        // not one with "New".
        if (!categoryName.equals("All"))
            list.addAll(new FilterUtils().filterList(surveyList, new FilterUtils.Filter<Survey, String>() {
                @Override
                public boolean isMatched(Survey object, String text) {
                    return (!ValidationUtils.isNull(object.getStatus())) ? object.getStatus().equals(text) : false;
                }
            }, categoryName));
        else
            list.addAll(surveyList);
        MessageUtils.log("list for " + categoryName + " is " + list);
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<Survey>() {
            @Override
            public void onClick(Survey survey) {
                // Unlike the tab filter, this check ignores case, so "NEW" and "new" both open
                // SurveyStartActivity. The activity receives the survey as a JSON extra named
                // "survey".
                if ("new".equalsIgnoreCase(survey.getStatus())) {
                    Intent intent = new Intent(getActivity(), SurveyStartActivity.class);
                    intent.putExtra("survey", new Gson().toJson(survey));
                    startActivity(intent);
                } else
                    MessageUtils.showSnackbar(getActivity(), "Survey " + survey.getStatus());
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Each item is inflated from list_item_survey, and its Survey is bound to the layout's
        // survey variable.
        return new ItemBinderBase<>(BR.survey, R.layout.list_item_survey);
    }

    public class ItemClickPresenter extends BindingPresenter {
        public ItemClickPresenter(Context context) {
            super(context);
        }

        public void onClickMore(Survey survey) {
            // Uses the same status check as clickHandler, so only a "new" survey can reach the
            // rejection flow.
            if ("new".equalsIgnoreCase(survey.getStatus()))
                getRejectionTypes(survey);
            else
                MessageUtils.showSnackbar(getActivity(), "Survey " + survey.getStatus());
        }
    }

    /**
     * rejectReasonList is a shared field: apiRequest clears and refills it, and onResultSuccess
     * reads it. The sheet therefore lists only the reasons from the latest fetch.
     */
    private void getRejectionTypes(final Survey survey) {
        new Request<>(getActivity(), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                SurveysApi surveysApi = ApiUtils.initialize(getActivity(), SurveysApi.class);
                rejectReasonList.clear();
                rejectReasonList.addAll(surveysApi.getRejectionTypes());
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("rejectReasonList is " + rejectReasonList);
                final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_survey_reject, null);
                LinearLayout rejectReasonsLayout = (LinearLayout) view.findViewById(R.id.reject_reasons_layout);
                rejectReasonsLayout.removeAllViews();

                // Adds one tappable row per reason, and each row's listener captures its own
                // rejectReason.
                for (final RejectReason rejectReason : rejectReasonList) {
                    View list_item = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_reject_reason, null);
                    ((TextView) list_item.findViewById(R.id.reject_reason)).setText(rejectReason.getText());
                    list_item.findViewById(R.id.reject_reason).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The first sheet is hidden on both paths, so it never stays open
                            // behind the free-text sheet.
                            dialog.hide();
                            // A reason of type "other", in any case, needs typed text before
                            // rejecting. Any other type rejects at once, using the reason exactly
                            // as fetched.
                            if (rejectReason.getRejectType().equalsIgnoreCase("other")) {
                                final BottomSheetDialog reasonDialog = new BottomSheetDialog(getActivity());
                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_sheet_survey_reject_other, null);
                                DataBindingUtil.bind(view);
                                final EditText reason = (EditText) view.findViewById(R.id.reason);
                                view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Text that ValidationUtils.isNull flags keeps the sheet
                                        // open and shows a toast. Otherwise the typed text
                                        // overwrites the reason's text, so rejectSurvey sends what
                                        // the user typed.
                                        if (!ValidationUtils.isNull(reason.getText().toString())) {
                                            rejectReason.setText(reason.getText().toString());
                                            rejectSurvey(survey, rejectReason);
                                            reasonDialog.hide();
                                        } else
                                            MessageUtils.showToast(getActivity(), "Please specify your reason");
                                    }
                                });
                                reasonDialog.setContentView(view);
                                reasonDialog.show();
                                // Toggles the soft keyboard once the free-text sheet is shown.
                                SystemUtils.toggleSoftInputFromWindow(getActivity());
                            } else
                                rejectSurvey(survey, rejectReason);
                        }
                    });
                    rejectReasonsLayout.addView(list_item);
                }
                dialog.setContentView(view);
                dialog.show();
            }
        }).execute();
    }

    private void rejectSurvey(final Survey survey, final RejectReason rejectReason) {
        // The log shows surveyId, but the API call identifies the survey by its assignId.
        MessageUtils.log("survey.getSurveyId() is " + survey.getSurveyId());
        new Request<>(getActivity(), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                SurveysApi surveysApi = ApiUtils.initialize(getActivity(), SurveysApi.class);
                surveysApi.rejectSurvey(survey.getAssignId(), rejectReason);
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.showSnackbar(getActivity(), "Survey rejected");
                // After a successful rejection, the survey navigation entry is opened again
                // through IntentUtils.openNav.
                IntentUtils.openNav(getActivity(), getString(R.string.nav_survey));
            }
        }).execute();
    }


}
