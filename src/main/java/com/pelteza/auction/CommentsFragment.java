/*
 * Shows the comments of one auction item and keeps them current by polling. The item arrives as
 * JSON in the arguments, and onCreateView binds the shared recycler layout before getComments
 * starts the first load. Each load fills auctionCommentList inside the request. The success
 * callback then copies it into list, the ObservableArrayList the layout shows, and posts the next
 * getComments call 10 seconds later on handler. onDestroyView ends the cycle by dropping pending
 * callbacks and cancelling the latest request.
 */
package com.pelteza.auction;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.os.Bundle;
import android.os.Handler;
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
import com.pelteza.utils.UserManager;
import com.pelteza.utils.databinding.RecyclerviewbindingBinding;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.MessageUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.AuctionsApi;
import io.swagger.client31.model.AuctionComment;
import io.swagger.client31.model.AuctionItem;

import java.util.ArrayList;

public class CommentsFragment extends Fragment implements BinderHandler {
    private static final String ARG_AUCTION_ITEM = "auction_item";
    AuctionItem auctionItem;
    /**
     * Staging list filled by the request; list itself changes only in the success callback.
     */
    ArrayList<AuctionComment> auctionCommentList = new ArrayList<>();
    ObservableArrayList<AuctionComment> list = new ObservableArrayList<>();
    View rootView;
    /**
     * Replaced on every successful load; onDestroyView clears whichever instance is current.
     */
    Handler handler;
    /**
     * Holds the most recently started request so onDestroyView can cancel it.
     */
    Request request;

    public CommentsFragment() {
        // Required empty public constructor
    }

    public static CommentsFragment newInstance(AuctionItem auctionItem) {
        CommentsFragment fragment = new CommentsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_AUCTION_ITEM, new Gson().toJson(auctionItem));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            auctionItem = new Gson().fromJson(getArguments().getString(ARG_AUCTION_ITEM), AuctionItem.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        MessageUtils.log("CommentsFragment onCreateView");
        // Inflate the layout for this fragment
        RecyclerviewbindingBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerviewbinding, container, false);
        binding.setList(list);
        binding.setView(this);
        binding.setBackground(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        rootView = binding.getRoot();
        // Creating the handler here gives onDestroyView a non-null handler even if no load has
        // succeeded yet.
        handler = new Handler();
        getComments();
        return rootView;
    }

    private void getComments() {
        request = new Request(getActivity(), new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                AuctionsApi auctionsApi = ApiUtils.initialize(getActivity(), AuctionsApi.class);
                // Cleared first so each poll replaces the previous result instead of adding to it.
                auctionCommentList.clear();
                auctionCommentList.addAll(auctionsApi.getComments(auctionItem.getId(), 1, Integer.MAX_VALUE).getResult());
            }

            @Override
            protected void onResultSuccess() {
                MessageUtils.log("auctionCommentList is " + auctionCommentList);
                list.clear();
                list.addAll(auctionCommentList);
                // The next poll is scheduled only from this success callback, 10000 ms after the
                // list is updated, so polls run one after another rather than at a fixed rate.
                handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getComments();
                    }
                }, 10000);
            }
        });
        request.execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MessageUtils.log("On destroy CommentFragment.");
        // Passing null removes every pending callback and message on this handler, which drops the
        // scheduled poll.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        // request is reassigned on every getComments call, so this cancels the latest one.
        request.cancel(true);
    }

    @Override
    public ClickHandler clickHandler() {
        return new ClickHandler<AuctionComment>() {
            @Override
            public void onClick(AuctionComment auctionComment) {
                // Opens the profile of the comment's author, found by username.
                UserManager.openProfile(getActivity(), auctionComment.getUsername());
            }
        };
    }

    @Override
    public LongClickHandler longClickHandler() {
        return null;
    }

    @Override
    public ItemBinder itemViewBinder() {
        // Rows use list_item_comment, with each AuctionComment bound to the auctionComment
        // variable.
        return new ItemBinderBase(BR.auctionComment, R.layout.list_item_comment);
    }

}
