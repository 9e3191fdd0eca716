/*
 * Binds an auction item, a presenter and a refresh listener to the bid screen's views and keeps
 * those views in step with them. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. Changes inside the observable auction item arrive through onFieldChange and
 * set the same bit. executeBindings takes and clears the bits under the object lock, works out
 * texts and visibilities from the item's status and current bid, and writes them to the views. Two
 * click listeners read the item and presenter at click time and open the current bidder's profile.
 * Instances come from the static inflate and bind methods, which check the root view's tag first.
 */
package com.pelteza.auction.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelteza.auction.AuctionBindingUtils;
import com.pelteza.auction.R;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.CustomView.IconView;
import com.pelteza.utils.utils.BindingPresenter;
import com.pelteza.utils.utils.BindingUtils;

import io.swagger.client31.model.AuctionBid;
import io.swagger.client31.model.AuctionItem;

/**
 * Implements OnClickListener.Listener so that the two click-listener objects made in the
 * constructor send their clicks back here, each tagged with its own source id.
 */
public class FragmentBidBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and stored at fixed
        // slots 29 to 32 of the bindings array. Views with expressions are found through their
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bid_down, 29);
        sViewsWithIds.put(R.id.bid_up, 30);
        sViewsWithIds.put(com.pelteza.idc.R.id.comments, 31);
        sViewsWithIds.put(R.id.send, 32);
    }
    // views
    @NonNull
    public final LinearLayout auctionEndedLayout;
    @NonNull
    public final Button bid;
    @NonNull
    public final EditText bidAmount;
    @NonNull
    public final IconView bidDown;
    @NonNull
    public final IconView bidUp;
    @NonNull
    public final EditText comment;
    @NonNull
    public final FrameLayout comments;
    /**
     * The root of the layout, held at slot 0 of the bindings array.
     */
    @Nullable
    private final LinearLayout mboundView0;
    @NonNull
    private final FontTextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final FontTextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final FontTextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final FontTextView mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final FontTextView mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @Nullable
    private final ImageView mboundView2;
    @NonNull
    private final FontTextView mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final FontTextView mboundView25;
    @NonNull
    private final FontTextView mboundView26;
    @NonNull
    private final FontTextView mboundView27;
    @NonNull
    private final FontTextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final FrameLayout mboundView5;
    @Nullable
    private final ImageView mboundView6;
    @NonNull
    private final FontTextView mboundView7;
    @NonNull
    private final FontTextView mboundView8;
    @NonNull
    private final FontTextView mboundView9;
    @NonNull
    public final IconView send;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    // variables
    private ObservableField<AuctionItem> mAuctionItem;
    /**
     * Only the click callbacks read the presenter, and they read it when the click happens.
     */
    private BindingPresenter mPresenter;
    private SwipeRefreshLayout.OnRefreshListener mOnRefresh;
    // listeners
    private final View.OnClickListener mCallback40;
    /**
     * mCallback40 uses source id 1 and is attached to mboundView5. mCallback41 uses source id 2
     * and is attached to mboundView13. Both are attached during the first full binding pass.
     */
    private final View.OnClickListener mCallback41;
    // status
    private long mDirtyFlags = -1L;
    /**
     * The 1 passed to the base class is the number of observable fields tracked; here the auction
     * item alone uses it, as local field 0. mapBindings walks the root and fills 33 slots. Tagged
     * views have their tags cleared after lookup, while bidDown, bidUp, comments and send are
     * found by id and keep their tags. invalidateAll at the end schedules the first pass, which
     * writes every view.
     */
    public FragmentBidBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        // views
        this.auctionEndedLayout = (LinearLayout) bindings[24];
        this.auctionEndedLayout.setTag(null);
        this.bid = (Button) bindings[23];
        this.bid.setTag(null);
        this.bidAmount = (EditText) bindings[22];
        this.bidAmount.setTag(null);
        // Slots 29 to 32 come from sViewsWithIds, and these views have no tag to clear.
        this.bidDown = (IconView) bindings[29];
        this.bidUp = (IconView) bindings[30];
        this.comment = (EditText) bindings[28];
        this.comment.setTag(null);
        this.comments = (FrameLayout) bindings[31];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (FontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (FontTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (FontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (FontTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (FontTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (FontTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView25 = (FontTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (FontTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (FontTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FontTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FontTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.send = (IconView) bindings[32];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        invalidateAll();
    }
    /**
     * The bits of mDirtyFlags mean: 0x1 the auction item changed, 0x2 the presenter, 0x4 the
     * refresh listener, 0x8 a full rebind. Assigning 0x8 instead of OR-ing it in is enough,
     * because every mask executeBindings tests (0x9, 0x8, 0xc) includes 0x8. The lock guards the
     * flags, which the setters, onFieldChange and executeBindings all change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setAuctionItem((ObservableField<AuctionItem>) variable);
        }
        else if (28 == variableId) {
            setPresenter((BindingPresenter) variable);
        }
        else if (25 == variableId) {
            setOnRefresh((SwipeRefreshLayout.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuctionItem(@Nullable ObservableField<AuctionItem> auctionItem) {
        // Moves the change listener from any earlier field to this one under local id 0, so later
        // set calls on the field reach onFieldChange. Passing null only drops the registration.
        updateRegistration(0, auctionItem);
        this.mAuctionItem = auctionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself; it is separate from the view update
        // that requestRebind schedules.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public ObservableField<AuctionItem> getAuctionItem() {
        return mAuctionItem;
    }

    /**
     * Bit 0x2 is not part of any mask that executeBindings tests, so the pass this schedules
     * writes no view for the presenter. A new presenter takes effect on the next click.
     */
    public void setPresenter(@Nullable BindingPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public BindingPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Bit 0x4 falls inside the 0xc mask, so the next pass passes this listener, or null, to
     * setOnRefreshListener on swipeRefreshLayout.
     */
    public void setOnRefresh(@Nullable SwipeRefreshLayout.OnRefreshListener onRefresh) {
        this.mOnRefresh = onRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public SwipeRefreshLayout.OnRefreshListener getOnRefresh() {
        return mOnRefresh;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAuctionItem((ObservableField<AuctionItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object notice that ObservableField.set sends, so replacing the item
     * sets bit 0x1. Returning true makes the base class schedule a rebind. Other field ids are
     * ignored.
     */
    private boolean onChangeAuctionItem(ObservableField<AuctionItem> auctionItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int notLiveVisibility = 0;
        int upcomingVisibility = 0;
        // The fields are copied into locals once, so the whole pass works from one consistent set
        // of variables.
        ObservableField<AuctionItem> auctionItem = mAuctionItem;
        String currentBidProfileImageUrl = null;
        AuctionItem auctionItemGet = null;
        Long currentBidAmount = null;
        String currentBidAmountToString = null;
        String currentBidFullName = null;
        String auctionItemGetImageUrl = null;
        String winningBidLabel = null;
        String startPriceToString = null;
        String incrementPerBidToString = null;
        String auctionItemGetName = null;
        boolean statusUpcoming = false;
        Integer incrementPerBid = null;
        int expiredVisibility = 0;
        String auctionItemGetStatus = null;
        String currentBidBidDate = null;
        boolean statusExpired = false;
        int liveVisibility = 0;
        AuctionBid currentBid = null;
        BindingPresenter presenter = mPresenter;
        String auctionItemGetStartDate = null;
        SwipeRefreshLayout.OnRefreshListener onRefresh = mOnRefresh;
        int currentBidVisibility = 0;
        Long startPrice = null;
        boolean statusLive = false;
        boolean hasCurrentBid = false;
        String lastBidText = null;
        int liveWithBidVisibility = 0;
        String auctionItemGetEndDate = null;

        // This block runs when the item changed or on a full rebind. If the field or its item is
        // null, every derived value keeps its default: no bid, all status flags false, and null
        // texts.
        if ((dirtyFlags & 0x9L) != 0) {
                if (auctionItem != null) {
                    // read auctionItem.get()
                    auctionItemGet = auctionItem.get();
                }

                if (auctionItemGet != null) {
                    auctionItemGetImageUrl = auctionItemGet.getImageUrl();
                    auctionItemGetName = auctionItemGet.getName();
                    incrementPerBid = auctionItemGet.getIncrementPerBid();
                    auctionItemGetStatus = auctionItemGet.getStatus();
                    currentBid = auctionItemGet.getCurrentBid();
                    auctionItemGetStartDate = auctionItemGet.getStartDate();
                    startPrice = auctionItemGet.getStartPrice();
                    auctionItemGetEndDate = auctionItemGet.getEndDate();
                }
                // read String.valueOf(auctionItem.get().getIncrementPerBid())
                incrementPerBidToString = String.valueOf(incrementPerBid);

                // read auctionItem.get().getCurrentBid() != null
                hasCurrentBid = currentBid != null;
                // read String.valueOf(auctionItem.get().getStartPrice())
                startPriceToString = String.valueOf(startPrice);
            // The higher bits set here and in the blocks below record which side of each condition
            // was taken in this pass.
            if((dirtyFlags & 0x9L) != 0) {
                if(hasCurrentBid) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }

                // Matching ignores case, so "LIVE" or "Live" also count as live. A null or
                // unmatched status leaves all three flags false. That hides the live, upcoming and
                // ended views and shows the not-live ones.
                if (auctionItemGetStatus != null) {
                    statusUpcoming = auctionItemGetStatus.equalsIgnoreCase("upcoming");
                    statusExpired = auctionItemGetStatus.equalsIgnoreCase("expired");
                    statusLive = auctionItemGetStatus.equalsIgnoreCase("live");
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(statusUpcoming) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(statusExpired) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(statusLive) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // With no current bid, the bidder's image, amount, name and date all stay null.
                if (currentBid != null) {
                    currentBidProfileImageUrl = currentBid.getProfileImageUrl();
                    currentBidAmount = currentBid.getAmount();
                    currentBidFullName = currentBid.getFullName();
                    currentBidBidDate = currentBid.getBidDate();
                }

                // With a bid, the label reads Winning Bid and mboundView26 and mboundView27 become
                // VISIBLE. Without one, the label reads No winning bids and both become GONE.
                winningBidLabel = hasCurrentBid ? "Winning Bid" : "No winning bids";
                currentBidVisibility = hasCurrentBid ? View.VISIBLE : View.GONE;
                upcomingVisibility = statusUpcoming ? View.VISIBLE : View.GONE;
                expiredVisibility = statusExpired ? View.VISIBLE : View.GONE;
                // Not-live covers upcoming, expired, null and any other status string.
                boolean statusNotLive = !statusLive;
                liveVisibility = statusLive ? View.VISIBLE : View.GONE;

                // read String.valueOf(auctionItem.get().getCurrentBid().getAmount())
                currentBidAmountToString = String.valueOf(currentBidAmount);
                // read "Last Bid: " + auctionItem.get().getCurrentBid().getFullName()
                String lastBidFullName = ("Last Bid: ") + (currentBidFullName);
            if((dirtyFlags & 0x9L) != 0) {
                if(statusNotLive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                notLiveVisibility = statusNotLive ? View.VISIBLE : View.GONE;
                // For a bidder whose full name is X, this gives "Last Bid: X | ". With no bid,
                // string concatenation turns the null name into the word null.
                lastBidText = lastBidFullName + " | ";
        }
        // Uses hasCurrentBid and statusLive from the block above. Both stay false when the item is
        // absent, so the summary stays hidden.
        if ((dirtyFlags & 0x9L) != 0) {
                // the bid summary is shown only while the auction is live and has a bid
                boolean liveWithBid = hasCurrentBid ? statusLive : false;
            if((dirtyFlags & 0x9L) != 0) {
                if(liveWithBid) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // For example, live with a bid gives VISIBLE, while live without a bid, or expired
                // with a bid, gives GONE.
                liveWithBidVisibility = liveWithBid ? View.VISIBLE : View.GONE;
        }
        // Visibility rules: auctionEndedLayout shows only when expired. mboundView11 and
        // mboundView15 show when not live. mboundView13, mboundView17 and mboundView21 show when
        // live. mboundView19 shows when upcoming. mboundView26 and mboundView27 show when a bid
        // exists. mboundView4 shows when live with a bid.
        if ((dirtyFlags & 0x9L) != 0) {
            this.auctionEndedLayout.setVisibility(expiredVisibility);
            // The increment goes to setBidPrice with true as its flag. The current bid amount
            // later goes to the same helper on mboundView8 with a null flag.
            com.pelteza.auction.AuctionBindingUtils.setBidPrice(this.mboundView10, incrementPerBidToString, true);
            this.mboundView11.setVisibility(notLiveVisibility);
            com.pelteza.utils.utils.BindingUtils.displayPoints(this.mboundView12, startPriceToString, (java.lang.String) null);
            this.mboundView13.setVisibility(liveVisibility);
            com.pelteza.utils.utils.BindingUtils.displayPoints(this.mboundView14, currentBidAmountToString, (java.lang.String) null);
            this.mboundView15.setVisibility(notLiveVisibility);
            // The end date goes to setDate on mboundView16 and to countDown on mboundView18. The
            // start date goes to countDown on mboundView20 further down.
            com.pelteza.utils.utils.BindingUtils.setDate(this.mboundView16, auctionItemGetEndDate);
            this.mboundView17.setVisibility(liveVisibility);
            com.pelteza.auction.AuctionBindingUtils.countDown(this.mboundView18, auctionItemGetEndDate);
            this.mboundView19.setVisibility(upcomingVisibility);
            com.pelteza.utils.utils.BindingUtils.loadImage(this.mboundView2, auctionItemGetImageUrl, true, (java.lang.Boolean) null);
            com.pelteza.auction.AuctionBindingUtils.countDown(this.mboundView20, auctionItemGetStartDate);
            this.mboundView21.setVisibility(liveVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, winningBidLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, currentBidFullName);
            this.mboundView26.setVisibility(currentBidVisibility);
            this.mboundView27.setVisibility(currentBidVisibility);
            com.pelteza.utils.utils.BindingUtils.displayPoints(this.mboundView27, currentBidAmountToString, (java.lang.String) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, auctionItemGetName);
            this.mboundView4.setVisibility(liveWithBidVisibility);
            // The item image on mboundView2 and the bidder's profile image here both go through
            // loadImage, but with different flag arguments.
            com.pelteza.utils.utils.BindingUtils.loadImage(this.mboundView6, currentBidProfileImageUrl, (java.lang.Boolean) null, (java.lang.Boolean) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, lastBidText);
            com.pelteza.auction.AuctionBindingUtils.setBidPrice(this.mboundView8, currentBidAmountToString, (java.lang.Boolean) null);
            com.pelteza.utils.utils.BindingUtils.setTimeago(this.mboundView9, currentBidBidDate);
        }
        // Runs only on a full rebind. The fonts from string resources, the two click listeners and
        // the refresh colours from an integer-array resource depend on no variable. They are set
        // once after construction and again only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.pelteza.utils.utils.BindingUtils.setFont(this.bid, this.bid.getResources().getString(R.string.font_title));
            com.pelteza.utils.utils.BindingUtils.setFont(this.bidAmount, this.bidAmount.getResources().getString(R.string.font_title));
            com.pelteza.utils.utils.BindingUtils.setFont(this.comment, this.comment.getResources().getString(R.string.font_normal));
            this.mboundView13.setOnClickListener(mCallback41);
            this.mboundView5.setOnClickListener(mCallback40);
            com.pelteza.utils.utils.BindingUtils.bindRefreshColor(this.swipeRefreshLayout, this.swipeRefreshLayout.getResources().getIntArray(R.array.loading));
        }
        // Mask 0xc matches a refresh-listener change or a full rebind; a null listener is passed
        // on as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            com.pelteza.utils.utils.BindingUtils.setOnRefreshListener(this.swipeRefreshLayout, onRefresh);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // auctionItem
                android.databinding.ObservableField<AuctionItem> auctionItem = mAuctionItem;
                // presenter
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // auctionItem != null
                boolean auctionItemJavaLangObjectNull = false;
                // auctionItem.get() != null
                boolean auctionItemGetJavaLangObjectNull = false;
                // auctionItem.get().getCurrentBid() != null
                boolean currentBidJavaLangObjectNull = false;
                // auctionItem.get().getCurrentBid().getUsername()
                java.lang.String currentBidAuctionItemGetCurrentBidGetUsername = null;
                // auctionItem.get().getCurrentBid()
                AuctionBid currentBidAuctionItemGetCurrentBid = null;
                // auctionItem.get()
                AuctionItem auctionItemGet = null;

                // Each link is checked before the next one is read. If the presenter, the field,
                // the item or the current bid is null, the click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    auctionItemJavaLangObjectNull = (auctionItem) != (null);
                    if (auctionItemJavaLangObjectNull) {

                        auctionItemGet = auctionItem.get();

                        auctionItemGetJavaLangObjectNull = (auctionItemGet) != (null);
                        if (auctionItemGetJavaLangObjectNull) {

                            currentBidAuctionItemGetCurrentBid = auctionItemGet.getCurrentBid();

                            currentBidJavaLangObjectNull = (currentBidAuctionItemGetCurrentBid) != (null);
                            if (currentBidJavaLangObjectNull) {

                                currentBidAuctionItemGetCurrentBidGetUsername = currentBidAuctionItemGetCurrentBid.getUsername();

                                presenter.openProfile(currentBidAuctionItemGetCurrentBidGetUsername);
                            }
                        }
                    }
                }
                break;
            }
            // The same path as case 2, for clicks on mboundView5.
            case 1: {
                // localize variables for thread safety
                // auctionItem
                android.databinding.ObservableField<AuctionItem> auctionItem = mAuctionItem;
                // presenter
                com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // auctionItem != null
                boolean auctionItemJavaLangObjectNull = false;
                // auctionItem.get() != null
                boolean auctionItemGetJavaLangObjectNull = false;
                // auctionItem.get().getCurrentBid() != null
                boolean currentBidJavaLangObjectNull = false;
                // auctionItem.get().getCurrentBid().getUsername()
                java.lang.String currentBidAuctionItemGetCurrentBidGetUsername = null;
                // auctionItem.get().getCurrentBid()
                AuctionBid currentBidAuctionItemGetCurrentBid = null;
                // auctionItem.get()
                AuctionItem auctionItemGet = null;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    auctionItemJavaLangObjectNull = (auctionItem) != (null);
                    if (auctionItemJavaLangObjectNull) {

                        auctionItemGet = auctionItem.get();

                        auctionItemGetJavaLangObjectNull = (auctionItemGet) != (null);
                        if (auctionItemGetJavaLangObjectNull) {

                            currentBidAuctionItemGetCurrentBid = auctionItemGet.getCurrentBid();

                            currentBidJavaLangObjectNull = (currentBidAuctionItemGetCurrentBid) != (null);
                            if (currentBidJavaLangObjectNull) {

                                currentBidAuctionItemGetCurrentBidGetUsername = currentBidAuctionItemGetCurrentBid.getUsername();

                                presenter.openProfile(currentBidAuctionItemGetCurrentBidGetUsername);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for the inflated layout, typed here as this
        // class.
        return DataBindingUtil.<FragmentBidBinding>inflate(inflater, com.pelteza.idc.R.layout.fragment_bid, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.idc.R.layout.fragment_bid, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBidBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_bid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call makes a new binding, which maps the views and schedules its first pass in the
        // constructor.
        return new FragmentBidBinding(bindingComponent, view);
    }
}
