/*
 * Shows one feedback item picked by the survey API and lets the user accept it, reject it with a
 * written comment, or skip to another. The current item lives in an ObservableField bound to the
 * layout, so storing a new result updates the view. The first item is requested with id "0" once
 * the view exists. Each later request passes the response id of the item on screen. A successful
 * rating loads the next item in the same way, so rating and skipping both end in a fresh
 * getRandomFeedback call.
 */
package com.pelteza.dashboard;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.dashboard.databinding.FragmentFeedbackBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.ApiRequestResult;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.SurveysApi;
import io.swagger.client.model.FeedbackRate;
import io.swagger.client.model.RandomFeedback;

public class FeedbackFragment extends Fragment {

    /**
     * Sent as the FeedbackRate status when Yes is pressed; STATUS_REJECT is sent for No.
     */
    private static final String STATUS_ACCEPT = "Accept";
    private static final String STATUS_REJECT = "Reject";

    View rootView;
    FragmentFeedbackBinding binding;
    /**
     * The layout receives this field in onCreateView. It holds null until the first
     * getRandomFeedback result arrives.
     */
    ObservableField<RandomFeedback> randomFeedback = new ObservableField<>();

    public static FeedbackFragment newInstance() {
        FeedbackFragment fragment = new FeedbackFragment();
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public FeedbackFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_feedback, container, false);
        binding.setRandomFeedback(randomFeedback);
        rootView = binding.getRoot();

        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both accept and reject need text in the comment box. When ValidationUtils.isNull
                // flags it, a toast asks for a comment and no request is sent.
                if (!ValidationUtils.isNull(binding.feedback.getText().toString())) {
                    rateFeedback(STATUS_ACCEPT);
                } else {
                    MessageUtils.showToast(getActivity(), "Please write a comment");
                }
            }
        });

        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ValidationUtils.isNull(binding.feedback.getText().toString())) {
                    rateFeedback(STATUS_REJECT);
                } else {
                    MessageUtils.showToast(getActivity(), "Please write a comment");
                }
            }
        });

        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the current response id lets the server return a different item. This
                // falls back to "0" when no result has arrived yet, as for the first request.
                RandomFeedback current = randomFeedback.get();
                getRandomFeedback(current != null ? current.getResponseId() : "0");
            }
        });

        // This call must come after rootView is set, because getRandomFeedback looks up the stub
        // view from it.
        getRandomFeedback("0");

        return rootView;
    }

    /**
     * apiRequestResult makes the API call, and its return value reaches onResultSuccess. That
     * callback stores it in the observable field, which redraws the bound layout.
     */
    private void getRandomFeedback(final String lastResponseId) {
        new Request<>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequestResult<RandomFeedback>() {
            @Override
            public RandomFeedback apiRequestResult() throws ApiException {
                SurveysApi surveysApi = ApiUtils.initialize(getActivity(), SurveysApi.class);
                return surveysApi.getRandomFeedback(lastResponseId);
            }

            @Override
            public void onResultSuccess(RandomFeedback randomFeedback) {
                MessageUtils.log("randomFeedback is " + randomFeedback);
                // The qualified name is needed because the parameter shadows the field of the same
                // name.
                FeedbackFragment.this.randomFeedback.set(randomFeedback);
            }
        }).execute();

    }


    /**
     * Builds a FeedbackRate from the given status and the comment box, and posts it under the
     * shown item's response id.
     */
    private void rateFeedback(final String status) {
        new Request<>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                FeedbackRate feedbackRate = new FeedbackRate();
                feedbackRate.setStatus(status);
                // The comment is read when the request body runs, not when the button was pressed.
                feedbackRate.setFeedback(binding.feedback.getText().toString());
                SurveysApi surveysApi = ApiUtils.initialize(getActivity(), SurveysApi.class);
                surveysApi.rateFeedback(randomFeedback.get().getResponseId(), feedbackRate);
            }


            @Override
            public void onResultSuccess() {
                // Passing the id just rated lets the server return a different item next, as skip
                // does.
                getRandomFeedback(randomFeedback.get().getResponseId());
            }
        }).execute();
    }


}
