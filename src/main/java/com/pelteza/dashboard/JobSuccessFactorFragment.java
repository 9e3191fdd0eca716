/*
 * Fetches the job success factors for the user name given to newInstance and draws them as arcs on
 * an ArcProgressStackView. onCreate reads the name from the arguments. onCreateView finds the arc
 * view and loads the colour array before starting the request, since the success callback uses
 * both. Each factor becomes one model made of its label, its percentage as a float and a colour
 * picked by position. The arc animation is posted to run 300 ms after the models are set.
 */
package com.pelteza.dashboard;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.CustomView.ArcProgressStackView;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.JSFApi;
import io.swagger.client.model.JobSuccessFactor;

import java.util.ArrayList;

public class JobSuccessFactorFragment extends Fragment {

    private static final String ARG_USERNAME = "username";

    View rootView;
    ArcProgressStackView arcProgress;
    /**
     * The request body fills this list, and onResultSuccess reads it back to build the arc models.
     */
    ArrayList<JobSuccessFactor> jsfList = new ArrayList<>();
    String[] startColors;
    /**
     * This stays null when the fragment was created without arguments, and is passed as-is to the
     * API.
     */
    String username;


    public static JobSuccessFactorFragment newInstance(String Username) {
        JobSuccessFactorFragment fragment = new JobSuccessFactorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USERNAME, Username);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public JobSuccessFactorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            username = getArguments().getString(ARG_USERNAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_job_success_factor, container, false);

        initViews();

        // The colours must be loaded before the request starts, because onResultSuccess indexes
        // into this array.
        startColors = this.getActivity().getResources().getStringArray(R.array.default_preview);

        getJobSuccessFactors();

        return rootView;
    }

    private void initViews() {
        arcProgress = (ArcProgressStackView) rootView.findViewById(R.id.arc_progress);
    }

    private void getJobSuccessFactors() {
        new Request<>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                JSFApi jsfApi = ApiUtils.initialize(getActivity(), JSFApi.class);
                // Clearing first means the list holds only the latest response, not earlier
                // results appended together.
                jsfList.clear();
                jsfList.addAll(jsfApi.getJobSuccessFactors(username));
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("jsfList is " + jsfList);
                ArrayList<ArcProgressStackView.Model> models = new ArrayList<>();
                int index = 0;
                for (JobSuccessFactor jobSuccessFactor : jsfList) {
                    // index++ gives the i-th factor the i-th colour, so default_preview needs at
                    // least one entry per factor. The percentage goes through its text form, so a
                    // value printing as "72.5" becomes 72.5f.
                    models.add(new ArcProgressStackView.Model(jobSuccessFactor.getLabel(), Float.parseFloat(jobSuccessFactor.getPercentage().toString()), Color.parseColor(startColors[index++])));
                }
                arcProgress.setModels(models);
                // The animation is posted to the view's queue to start 300 ms after the models are
                // set, not started at once.
                arcProgress.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        arcProgress.animateProgress();
                    }
                }, 300);
            }
        }).execute();

    }


}
