/*
 * Exposes the game card layout's poster image, name, description and play button as typed fields,
 * resolved once per bound view. Each id in the static table names a slot that mapBindings fills,
 * and the constructor casts slots 1 to 4 into the public fields. With no variables or observed
 * fields, the rebind cycle of invalidateAll, requestRebind and executeBindings just sets a dirty
 * flag and clears it again. Callers reach it through the inflate overloads or through bind, which
 * rejects views not tagged as the root of fragment_game.
 */
package com.pelteza.Pelteza.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentGameBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run poster 1, name 2, description 3, play_now 4, after the root in slot 0.
        sViewsWithIds.put(com.pelteza.Pelteza.R.id.poster, 1);
        sViewsWithIds.put(com.pelteza.Pelteza.R.id.name, 2);
        sViewsWithIds.put(com.pelteza.Pelteza.R.id.description, 3);
        sViewsWithIds.put(com.pelteza.Pelteza.R.id.play_now, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView poster;
    public final android.widget.TextView name;
    public final android.widget.TextView description;
    public final android.widget.Button playNow;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 says this binding observes no fields.
        super(bindingComponent, root, 0);
        // Five slots: the root and the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is no longer needed after mapping and is cleared.
        this.mboundView0.setTag(null);
        this.poster = (android.widget.ImageView) bindings[1];
        this.name = (android.widget.TextView) bindings[2];
        this.description = (android.widget.TextView) bindings[3];
        this.playNow = (android.widget.Button) bindings[4];
        // Stores this binding on the root so it can be looked up from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Moves the flag from its all-ones start to 1, marking exactly one pending pass.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run on a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed; after the first executeBindings this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock that invalidateAll also takes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentGameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentGameBinding>inflate(inflater, com.pelteza.Pelteza.R.layout.fragment_game, root, attachToRoot, bindingComponent);
    }
    public static FragmentGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGameBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.pelteza.Pelteza.R.layout.fragment_game, null, false), bindingComponent);
    }
    public static FragmentGameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGameBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view tagged for any other layout throws here before the constructor can cast its
        // slots.
        if (!"layout/fragment_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGameBinding(bindingComponent, view);
    }
}
