/*
 * Binds one list row to a Folder, writing its name into the first text view and its description
 * into the second. setFolder, or setVariable with id 16, stores the folder, sets bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * instance lock and writes both texts when either bit is set; a null folder writes null to both.
 */
package com.pelteza.filerepository.databinding;

import android.view.View;

public class ListItemRepoFolderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1 folder, 0x2 full refresh; the starting -1 is replaced in the
     * constructor by invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;
    private final com.pelteza.utils.CustomView.FontTextView mboundView1;
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    // variables
    private io.swagger.client31.model.Folder mFolder;
    
    
    public ListItemRepoFolderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Gathers the 3 tagged views by tag number; the casts below require a LinearLayout at 0
        // and FontTextViews at 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelteza.utils.CustomView.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both texts even with no folder set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 16, the one setFolder passes to notifyPropertyChanged, is accepted; other ids
        // return false without touching state.
        if (16 == variableId) {
            setFolder((io.swagger.client31.model.Folder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFolder(io.swagger.client31.model.Folder Folder) {
        // The folder is assigned before the dirty bit is set, so the scheduled pass reads the new
        // value.
        this.mFolder = Folder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public io.swagger.client31.model.Folder getFolder() {
        return mFolder;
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
            // Zeroing the flags inside the lock keeps a concurrent setFolder from being lost: its
            // bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.swagger.client31.model.Folder folder = mFolder;
        java.lang.String folderName = null;
        java.lang.String folderDescription = null;

        // A full refresh with no folder still enters here and leaves both strings null, clearing
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (folder != null) {
                    // read folder.name
                    folderName = folder.getName();
                    // read folder.description
                    folderDescription = folder.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, folderName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, folderDescription);
        }
    }

    public static ListItemRepoFolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRepoFolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil; the overloads without a component use its
        // default one.
        return (ListItemRepoFolderBinding)android.databinding.DataBindingUtil.<ListItemRepoFolderBinding>inflate(inflater, com.pelteza.idc.R.layout.list_item_repo_folder, root, attachToRoot, bindingComponent);
    }
    public static ListItemRepoFolderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRepoFolderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.idc.R.layout.list_item_repo_folder, null, false), bindingComponent);
    }
    public static ListItemRepoFolderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRepoFolderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is bound; any other throws a
        // RuntimeException before any cast.
        if (!"layout/list_item_repo_folder_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRepoFolderBinding(bindingComponent, view);
    }
}
