/*
 * Lists survey feedback summaries in a data-bound RecyclerView, with the fragment acting as
 * BinderHandler for the row layout and clicks. onCreateView sets up the binding, keeps the root
 * view and starts the fetch from SurveysApi.getSurveysFeedbacks(0). Results land in a plain list
 * during apiRequest and are copied into the observable list on success, which refreshes the rows.
 * Tapping an entry opens SurveyFeedbackQuestionsActivity with that entry serialized to JSON.
 */
package com.pelteza.survey;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Binding.BinderHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.ClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.LongClickHandler;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinderBase;
import com.pelteza.utils.Request;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.SurveysApi;
import io.swagger.client.model.SurveyFeedback;

import java.util.ArrayList;

public class SurveyFeedbackFragment extends Fragment implements BinderHandler {
    View rootView;
    /**
     * Holds the raw API result until onResultSuccess copies it into the bound list.
     */
    ArrayList<SurveyFeedback> surveyFeedbackList = new ArrayList<>();
    /**
     * Bound to the layout, so clearing and refilling it updates the RecyclerView.
     */
    ObservableArrayList<SurveyFeedback> list = new ObservableArrayList<>();

    public static SurveyFeedbackFragment newInstance() {
        return new SurveyFeedbackFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final RecyclerviewbindingBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);
        binding.setList(list);
        binding.setView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // rootView must be assigned before getSurveysFeedbacks, which looks up the stub view
        // inside it.
        rootView = binding.getRoot();
        getSurveysFeedbacks();
        return rootView;
    }

    private void getSurveysFeedbacks() {
        new Request<>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                SurveysApi surveysApi = ApiUtils.initialize(getActivity(), SurveysApi.class);
                // Clearing first keeps a repeated fetch from duplicating entries.
                surveyFeedbackList.clear();
                surveyFeedbackList.addAll(surveysApi.getSurveysFeedbacks(0));
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("surveyFeedbackList is " + surveyFeedbackList);
                list.clear();
                list.addAll(surveyFeedbackList);
            }
        }).execute();
    }

    @Override
    public ClickHandler<SurveyFeedback> clickHandler() {
        return new ClickHandler<SurveyFeedback>() {
            @Override
            public void onClick(SurveyFeedback surveyFeedback) {
                Intent intent = new Intent(getActivity(), SurveyFeedbackQuestionsActivity.class);
                // Uses the target activity's own key constant so its onCreate finds the extra.
                intent.putExtra(SurveyFeedbackQuestionsActivity.PARAM_SURVEY_FEEDBACK, new Gson().toJson(surveyFeedback));
                startActivity(intent);
            }
        };
    }

    @Override
    public LongClickHandler<SurveyFeedback> longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder<SurveyFeedback> itemViewBinder() {
        // One layout serves every row, bound through the surveyFeedback variable.
        return new ItemBinderBase<>(BR.surveyFeedback, R.layout.list_item_survey_feedback);
    }
}
