/*
 * Loads sentiment words for the user name given to newInstance and shows them in a TagCloudView
 * through a ReputationAdapter. onCreate reads the name from the arguments. onCreateView inflates
 * the layout, finds the cloud view, then starts the request. On success a new adapter is built
 * from the returned words.
 */
package com.pelteza.dashboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.pelteza.dashboard.Adapter.ReputationAdapter;
import com.pelteza.utils.ApiRequestResult;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client.ApiException;
import io.swagger.client.api.SentimentsApi;
import io.swagger.client.model.Word;

import java.util.ArrayList;

public class ReputationFragment extends Fragment {

    private static final String ARG_USERNAME = "username";

    View rootView;
    TagCloudView tagcloud;
    /**
     * This stays null when no arguments were set, and is passed unchanged to getSentiments.
     */
    String username;

    public static ReputationFragment newInstance(String Username) {
        ReputationFragment fragment = new ReputationFragment();
        Bundle args = new Bundle();
        args.putString(ARG_USERNAME, Username);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ReputationFragment() {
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
        rootView = inflater.inflate(R.layout.fragment_reputation, container, false);

        initViews();

        // This must follow initViews, because the success callback uses tagcloud and the request
        // needs rootView for its stub.
        getReputations();

        return rootView;
    }

    private void initViews() {
        tagcloud = (TagCloudView) rootView.findViewById(R.id.tagcloud);
    }

    private void getReputations() {
        new Request<>(getActivity(), rootView.findViewById(R.id.stub), new ApiRequestResult<ArrayList<Word>>() {
            @Override
            protected ArrayList<Word> apiRequestResult() throws ApiException {
                SentimentsApi sentimentsApi = ApiUtils.initialize(getActivity(), SentimentsApi.class);
                // The cast expects getSentiments to return an ArrayList; another List type would
                // throw ClassCastException.
                return (ArrayList<Word>) sentimentsApi.getSentiments(username);
            }

            @Override
            protected void onResultSuccess(ArrayList<Word> reputationList) {
                MessageUtils.log("reputationList is " + reputationList);
                // Each load builds a fresh adapter from the returned list and replaces the cloud's
                // previous contents.
                ReputationAdapter adapter = new ReputationAdapter(getActivity(), reputationList);
                tagcloud.setAdapter(adapter);
            }
        }).execute();
    }
}
