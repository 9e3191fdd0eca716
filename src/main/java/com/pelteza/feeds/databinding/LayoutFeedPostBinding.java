/*
 * Wraps the inflated feed post layout so callers reach its views through fields rather than by id
 * lookups. The constructor pulls every view out of the tree in one pass: tagged views fill slots 0
 * to 3 and the id map fills the rest. It then schedules a first rebind. The layout takes no
 * variables, so the only work executeBindings ever does is set the font on the post text view, and
 * only after invalidateAll. The static inflate methods either hand off to DataBindingUtil.inflate
 * or inflate the layout themselves and pass the result to bind.
 */
package com.pelteza.feeds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelteza.feeds.Utilities.MentionsAutoCompleteLayout;
import com.pelteza.feeds.Utilities.SpacesAutoCompletionView;
import com.pelteza.idc.R;
import com.pelteza.utils.utils.BindingUtils;

public class LayoutFeedPostBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 4 to 11 are views that have an id but no
     * binding expression. Slots 0 to 3 are tagged views found by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(com.pelteza.feeds.R.id.post_options, 5);
        sViewsWithIds.put(R.id.post_popup_post_spaces, 6);
        sViewsWithIds.put(R.id.post_button_picture, 7);
        sViewsWithIds.put(R.id.post_button_video, 8);
        sViewsWithIds.put(R.id.post_button_gallery, 9);
        sViewsWithIds.put(R.id.post_button_add_poll, 10);
        sViewsWithIds.put(R.id.feed_link_preview_layout, 11);
    }
    /**
     * Only bit 0 is ever tested. Starting at -1 sets every bit, so hasPendingBindings already
     * reports true before the constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    public final View linkPreviewLayout;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView3;
    public final LinearLayout normalPostLayout;
    public final ImageView postButtonAddPoll;
    public final ImageView postButtonGallery;
    public final ImageView postButtonPicture;
    public final ImageView postButtonVideo;
    public final LinearLayout postOptions;
    public final SpacesAutoCompletionView postPopupPostSpaces;
    public final MentionsAutoCompleteLayout postPopupPostText;
    public final Toolbar toolbar;

    public LayoutFeedPostBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // The array has 12 slots, one more than the highest index used, 11. Adding a view to the
        // layout means the count and the index map must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.linkPreviewLayout = (View) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags on slots 0 to 3 exist only so mapBindings can find those views, so they are
        // cleared once the views are in their fields. setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.normalPostLayout = (LinearLayout) bindings[1];
        this.normalPostLayout.setTag(null);
        this.postButtonAddPoll = (ImageView) bindings[10];
        this.postButtonGallery = (ImageView) bindings[9];
        this.postButtonPicture = (ImageView) bindings[7];
        this.postButtonVideo = (ImageView) bindings[8];
        this.postOptions = (LinearLayout) bindings[5];
        this.postPopupPostSpaces = (SpacesAutoCompletionView) bindings[6];
        this.postPopupPostText = (MentionsAutoCompleteLayout) bindings[2];
        this.postPopupPostText.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass can safely reach
        // postPopupPostText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock because executeBindings reads and clears it under the
        // same lock. requestRebind only schedules that pass and does not run it here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is refused and the method returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so an invalidateAll that
            // arrives while bindings run leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: on the first pass the flags are 1 and 1 & 1 = 1, so the font name is read from
        // the view's resources and applied. A later pass with no new invalidateAll sees 0 and
        // skips this.
        if ((dirtyFlags & 0x1L) != 0) {

                BindingUtils.setFont(this.postPopupPostText,
                    this.postPopupPostText.getResources().getString(com.pelteza.feeds.R.string.font_light));
        }

    }

    /**
     * attachToRoot keeps its LayoutInflater meaning: true adds the view to root, false only uses
     * root to build layout params.
     */
    public static LayoutFeedPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFeedPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutFeedPostBinding)DataBindingUtil.inflate(inflater, R.layout.layout_feed_post, root, attachToRoot, bindingComponent);
    }
    public static LayoutFeedPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFeedPostBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no layout params from a parent are applied;
        // bind then checks the result's tag.
        return bind(inflater.inflate(R.layout.layout_feed_post, null, false), bindingComponent);
    }
    public static LayoutFeedPostBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFeedPostBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout's tag is accepted. A view from another layout,
        // or one whose tag is null, fails equals and throws.
        if (!"layout/layout_feed_post_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFeedPostBinding(bindingComponent, view);
    }
}
