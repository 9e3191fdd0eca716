/*
 * Binds one AuctionItem and a BindingPresenter to the fragment_item layout, showing the item's
 * image, name, start price, per-bid increment and description. Each setter records its input as a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and pushes only the affected values into the views. A tap on the image goes through
 * mCallback to _internalCallbackOnClick, which reads the current presenter and item at that
 * moment. The static inflate and bind factories check the root view's layout tag before they build
 * an instance.
 */
package com.pelteza.auction.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.pelteza.auction.AuctionBindingUtils;
import com.pelteza.auction.R;
import com.pelteza.utils.CustomView.FontTextView;
import com.pelteza.utils.utils.BindingUtils;

public class FragmentItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the auction_rules view id to slot 6, so that mapBindings puts it in bindings[6]. That
     * view has no binding expression and is only exposed as the public auctionRules field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auction_rules, 6);
    }
    // views
    public final FontTextView auctionRules;
    /**
     * Views found by mapBindings; the number in each name is the slot they occupy in the bindings
     * array.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final FontTextView mboundView2;
    private final FontTextView mboundView3;
    private final FontTextView mboundView4;
    private final FontTextView mboundView5;
    // variables
    private io.swagger.client31.model.AuctionItem mAuctionItem;
    /**
     * Click listener with source id 1 that forwards every click to _internalCallbackOnClick, where
     * sourceId is not checked.
     */
    private final android.view.View.OnClickListener mCallback;
    private com.pelteza.utils.utils.BindingPresenter mPresenter;

    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
        // auctionItem
        io.swagger.client31.model.AuctionItem auctionItem = mAuctionItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // auctionItem != null
        boolean auctionItemJavaLangObjectNull = false;

        // The click does nothing unless both the presenter and the item are set when the click
        // happens, so a tap before setPresenter is silently dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            auctionItemJavaLangObjectNull = (auctionItem) != (null);
            if (auctionItemJavaLangObjectNull) {

                // The image URL is read at click time, so it reflects the item currently bound,
                // and it may be null.
                presenter.enlargeImage(auctionItem.getImageUrl());
            }
        }
    }
    /**
     * Bits are 0x1 for auctionItem, 0x2 for presenter and 0x4 for full invalidation. The all-ones
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root view and collects 7 views into an array indexed by binding tag or by
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.auctionRules = (com.pelteza.utils.CustomView.FontTextView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelteza.utils.CustomView.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelteza.utils.CustomView.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view, so that the library can later look the binding up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because executeBindings tests the 0x5 mask, 0x4 alone
                // (0x4 & 0x5 = 0x4) also refreshes every item-driven view.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 28 select the item and the presenter. Any other id returns false so the caller
        // knows the variable was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        switch(variableId) {
            case 6 :
                setAuctionItem((io.swagger.client31.model.AuctionItem) variable);
                break;
            case 28 :
                setPresenter((com.pelteza.utils.utils.BindingPresenter) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAuctionItem(io.swagger.client31.model.AuctionItem AuctionItem) {
        this.mAuctionItem = AuctionItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Only schedules executeBindings; the views change on that later pass, not during this
        // call.
        super.requestRebind();
    }
    public io.swagger.client31.model.AuctionItem getAuctionItem() {
        return mAuctionItem;
    }
    public void setPresenter(com.pelteza.utils.utils.BindingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x2, and the presenter is read only when a click
            // happens, so changing it updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.pelteza.utils.utils.BindingPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringStartPrice = null;
        java.lang.String auctionItemImageUrl = null;
        java.lang.String auctionItemName = null;
        java.lang.Long auctionItemStartPrice = null;
        java.lang.Integer auctionItemIncrementPerBid = null;
        java.lang.String javaLangStringIncrementPerBid = null;
        io.swagger.client31.model.AuctionItem auctionItem = mAuctionItem;
        com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
        java.lang.String auctionItemDescription = null;

        // This block runs on an item change or a full invalidation. If the item is null, every
        // field stays null and String.valueOf on a null Long gives the text "null". A start price
        // of 1500 gives "1500".
        if ((dirtyFlags & 0x5L) != 0) {
            // read auctionItem != null
            boolean auctionItemJavaLangObjectNull = false;

            auctionItemJavaLangObjectNull = (auctionItem) != (null);
            if (auctionItemJavaLangObjectNull) {

                auctionItemImageUrl = auctionItem.getImageUrl();
                auctionItemDescription = auctionItem.getDescription();
                auctionItemStartPrice = auctionItem.getStartPrice();
                auctionItemName = auctionItem.getName();
                auctionItemIncrementPerBid = auctionItem.getIncrementPerBid();
            }

            // read String.valueOf(auctionItem.startPrice)
            javaLangStringStartPrice = java.lang.String.valueOf(auctionItemStartPrice);
            // read String.valueOf(auctionItem.incrementPerBid)
            javaLangStringIncrementPerBid = java.lang.String.valueOf(auctionItemIncrementPerBid);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener does not depend on any variable, so it is attached only on a full
            // invalidation.
            this.mboundView1.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingUtils.loadImage(this.mboundView1, auctionItemImageUrl, true, (Boolean) null);
            TextViewBindingAdapter.setText(this.mboundView2, auctionItemName);
            AuctionBindingUtils.setBidPrice(this.mboundView3, javaLangStringStartPrice, (Boolean) null);
            AuctionBindingUtils.setBidPrice(this.mboundView4, javaLangStringIncrementPerBid, true);
            TextViewBindingAdapter.setText(this.mboundView5, auctionItemDescription);
        }
    }
    public static FragmentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The other overloads take an explicit component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentItemBinding>inflate(inflater, com.pelteza.idc.R.layout.fragment_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then builds the binding through bind, which checks the
        // tag.
        return bind(inflater.inflate(com.pelteza.idc.R.layout.fragment_item, null, false), bindingComponent);
    }
    public static FragmentItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root view tagged as this layout is accepted. Any other view, including one with
        // no tag, raises a RuntimeException that shows the tag it found.
        if (!"layout/fragment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentItemBinding(bindingComponent, view);
    }
}
