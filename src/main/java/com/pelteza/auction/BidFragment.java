/*
 * Drives the bidding screen for one auction item: it shows the item, lets the user step a bid
 * amount by the item's increment, submits bids and comments, and hosts a CommentsFragment child.
 * The item lives in an ObservableField bound to the layout. getAuctionItem replaces it with the
 * server copy and, while the status is live, schedules itself again every 5 seconds on the
 * handler. A TextWatcher copies the amount field into bidAmount and re-runs updateBidOption.
 * onDestroyView ends the polling and cancels the last fetch.
 */
package com.pelteza.auction;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.pelteza.auction.databinding.FragmentBidBinding;
import com.pelteza.utils.ApiRequest;
import com.pelteza.utils.Request;
import com.pelteza.utils.utils.ApiUtils;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.MessageUtils;
import com.pelteza.utils.utils.ValidationUtils;

import io.swagger.client31.ApiException;
import io.swagger.client31.api.AuctionsApi;
import io.swagger.client31.model.AuctionBid;
import io.swagger.client31.model.AuctionComment;
import io.swagger.client31.model.AuctionItem;

public class BidFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private static final String ARG_AUCTION_ITEM = "auction_item";

    View rootView;
    FragmentBidBinding binding;
    /**
     * Observable so that replacing the item after each fetch updates the bound views without
     * rebinding.
     */
    ObservableField<AuctionItem> auctionItem = new ObservableField<>();
    /**
     * Holds only the latest getAuctionItem request, overwritten on each fetch; it is what
     * onDestroyView cancels.
     */
    Request request;
    /**
     * Null before onCreateView and after onDestroyView; onResultSuccess uses that null to stop
     * scheduling further polls.
     */
    Handler handler;
    /**
     * Mirrors the last non-empty text in the amount field; emptying the field leaves the previous
     * value in place.
     */
    Long bidAmount;

    public BidFragment() {
    }

    public static BidFragment newInstance(AuctionItem auctionItem) {
        BidFragment fragment = new BidFragment();
        Bundle args = new Bundle();
        args.putString(ARG_AUCTION_ITEM, new Gson().toJson(auctionItem));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            auctionItem.set(new Gson().fromJson(getArguments().getString(ARG_AUCTION_ITEM), AuctionItem.class));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bid, container, false);
        binding.setAuctionItem(auctionItem);
        binding.setPresenter(new BindingPresenter(getActivity()));
        binding.setOnRefresh(this);
        MessageUtils.log("auctionItem is " + auctionItem.get());
        // The comments child is added here when the page is shown; setUserVisibleHint adds or
        // detaches it as the page's visibility changes.
        if (getUserVisibleHint())
            getChildFragmentManager().beginTransaction().add(R.id.comments, CommentsFragment.newInstance(auctionItem.get())).commit();
        rootView = binding.getRoot();

        // Registered before the initial setText below, so the starting amount passes through
        // afterTextChanged and sets bidAmount before the step buttons read it.
        binding.bidAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = binding.bidAmount.getText().toString();
                if (!text.isEmpty()) {
                    // Parsed with Long.parseLong, so this step expects the field to hold only
                    // digits.
                    bidAmount = Long.parseLong(text);
                }
                MessageUtils.log("afterTextChanged is " + binding.bidAmount.getText().toString());
                // Runs on every change, including the setText calls from the step buttons and from
                // a fetch.
                updateBidOption();
            }
        });

        if (auctionItem.get().getCurrentBid() != null) {
            // Starts one increment above the current bid, or at the start price when nobody has
            // bid. For example, a current bid of 100 with increment 10 gives 110, and no bid with
            // start price 50 gives 50.
            binding.bidAmount.setText(String.valueOf(auctionItem.get().getCurrentBid().getAmount() + auctionItem.get().getIncrementPerBid()));
        } else {
            binding.bidAmount.setText(String.valueOf(auctionItem.get().getStartPrice()));
        }

        binding.bidDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lower limit is the current bid, or the start price while nobody has bid yet.
                if (bidAmount > (auctionItem.get().getCurrentBid() != null ? auctionItem.get().getCurrentBid().getAmount() : auctionItem.get().getStartPrice())) {
                    // For example, with a current bid of 100, increment 10 and amount 120, one tap
                    // gives 110; at 100 the snackbar shows instead.
                    binding.bidAmount.setText(String.valueOf(bidAmount - auctionItem.get().getIncrementPerBid()));
                } else {
                    MessageUtils.showSnackbar(getActivity(), "Bid can't be lower than the current bid");
                }
            }
        });
        binding.bidUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.bidAmount.setText(String.valueOf(bidAmount + auctionItem.get().getIncrementPerBid()));
            }
        });

        binding.bid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBid();
            }
        });

        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment is sent only when ValidationUtils.isNull does not flag the text, and
                // the field is cleared as soon as the request starts rather than after it
                // succeeds.
                if (!ValidationUtils.isNull(binding.comment.getText().toString())) {
                    createComment(binding.comment.getText().toString());
                    binding.comment.setText("");
                }
            }
        });

        // Created before the first fetch, whose success handler needs a non-null handler to
        // schedule the next poll.
        handler = new Handler();
        getAuctionItem();
        return rootView;
    }

    /**
     * Acts only when a current bid exists: it disables the step-down and bid buttons, then
     * re-enables them when the amount is at least one increment above the current bid. With a
     * current bid of 100 and increment 10, an amount of 110 enables them and 105 leaves them
     * disabled. With no current bid, the buttons keep whatever state they had.
     */
    private void updateBidOption() {
        if (auctionItem.get().getCurrentBid() != null) {
            binding.bidDown.setEnabled(false);
            binding.bid.setEnabled(false);
            if (!ValidationUtils.isNull(binding.bidAmount.getText().toString())) {
                Long currentBid = auctionItem.get().getCurrentBid().getAmount();
                if (bidAmount >= currentBid + auctionItem.get().getIncrementPerBid()) {
                    binding.bidDown.setEnabled(true);
                    binding.bid.setEnabled(true);
                }
            }
        }
    }

    /**
     * Replaces the item with the server copy. On success it stops the refresh spinner, raises the
     * amount if it is no longer above the current bid, and reschedules itself while the item is
     * live.
     */
    private void getAuctionItem() {
        request =
                new Request(getActivity(), new ApiRequest() {
                    @Override
                    protected void apiRequest() throws ApiException {
                        AuctionsApi auctionsApi = ApiUtils.initialize(getActivity(), AuctionsApi.class);
                        auctionItem.set(auctionsApi.getAuctionItem(auctionItem.get().getId()));
                    }

                    @Override
                    protected void onResultSuccess() {
                        MessageUtils.log("auctionItem updated is " + auctionItem.get());
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // The typed amount may have been overtaken: with 110 typed and a new
                        // current bid of 120 at increment 10, the field jumps to 130.
                        if (auctionItem.get().getCurrentBid() != null && bidAmount <= auctionItem.get().getCurrentBid().getAmount()) {
                            binding.bidAmount.setText(String.valueOf(auctionItem.get().getCurrentBid().getAmount() + auctionItem.get().getIncrementPerBid()));
                        }

                        // The handler is null once the view is destroyed; no further fetch is
                        // scheduled then. Any poll still pending is removed before the next one.
                        if (handler == null) {
                            return;
                        }
                        handler.removeCallbacksAndMessages(null);
                        // Any other status, such as upcoming, closed or expired, ends the polling;
                        // a manual refresh can still fetch.
                        if (auctionItem.get().getStatus().equalsIgnoreCase(AuctionUtils.LIVE)) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getAuctionItem();
                                }
                            }, 5000);
                        }
                    }
                });
        request.execute();
    }

    /**
     * Posts the comment text for this item; nothing is done with a successful result here.
     */
    private void createComment(final String comment) {
        new Request(getActivity(), new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                AuctionComment auctionComment = new AuctionComment();
                auctionComment.setContent(comment);
                AuctionsApi auctionsApi = ApiUtils.initialize(getActivity(), AuctionsApi.class);
                auctionsApi.createComment(auctionItem.get().getId(), auctionComment);
            }

            @Override
            protected void onResultSuccess() {
            }
        }).execute();
    }

    /**
     * After a successful bid it shows a snackbar, joins the auction and fetches the item again.
     * The join and the fetch are separate requests started together, so this code does not fix
     * their completion order.
     */
    private void addBid() {
        new Request(getActivity(), new ApiRequest() {
            @Override
            protected void apiRequest() throws ApiException {
                AuctionBid auctionBid = new AuctionBid();
                // The amount is read from the text field when the request runs, not from
                // bidAmount.
                auctionBid.setAmount(Long.valueOf(binding.bidAmount.getText().toString()));
                AuctionsApi auctionsApi = ApiUtils.initialize(getActivity(), AuctionsApi.class);
                auctionsApi.addBid(auctionItem.get().getId(), auctionBid);
            }

            @Override
            protected void onResultSuccess() {
                MessageUtils.showSnackbar(getActivity(), "Successfully Bidded");
                joinAuction();
                getAuctionItem();
            }
        }).execute();
    }

    private void joinAuction() {
        new Request(getActivity(), new ApiRequest() {
            @Override
            public void apiRequest() throws ApiException {
                AuctionsApi auctionsApi = ApiUtils.initialize(getActivity(), AuctionsApi.class);
                auctionsApi.join(auctionItem.get().getId());
            }

            @Override
            public void onResultSuccess() {
                MessageUtils.log("Join auction Success");
            }
        }).execute();
    }

    /**
     * Acts only once the fragment is visible, which it is not before onCreateView, so the first
     * add is left to onCreateView. Becoming visible to the user adds a fresh CommentsFragment to
     * R.id.comments; becoming hidden detaches whatever fragment that container holds.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MessageUtils.log("isVisibleToUser BidFragment is " + isVisibleToUser + " " + isVisible());

        if (isVisible()) {
            if (isVisibleToUser) {
                getChildFragmentManager().beginTransaction()
                        .add(R.id.comments, CommentsFragment.newInstance(auctionItem.get())).commit();
            } else {
                getChildFragmentManager().beginTransaction()
                        .detach(getChildFragmentManager().findFragmentById(R.id.comments)).commit();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MessageUtils.log("On destroy BidFragment.");
        // Removing pending callbacks and nulling the handler stop the polling; a fetch that still
        // completes afterward returns at the null check in onResultSuccess.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        // Cancels only the latest getAuctionItem request; bid, comment and join requests are not
        // kept.
        request.cancel(true);
    }

    @Override
    public void onRefresh() {
        // getAuctionItem removes any pending poll before scheduling the next, so refreshing does
        // not stack polling loops; the spinner stops in its success handler.
        getAuctionItem();
    }
}
