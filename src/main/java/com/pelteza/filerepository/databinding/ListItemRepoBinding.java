/*
 * Binds one list row to either a Folder or a Document, putting a name in the first text view and a
 * description in the second. setFolder and setDocument, or setVariable with id 16 or 12, store the
 * model, set a dirty bit and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock and picks the source. A non-null folder wins over the document; with no
 * folder the document's fields are shown, and with neither both texts become null.
 */
package com.pelteza.filerepository.databinding;

import android.view.View;

public class ListItemRepoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1 folder, 0x2 document, 0x4 full refresh; the starting -1 is replaced
     * by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;
    private final com.pelteza.utils.CustomView.FontTextView mboundView1;
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    // variables
    private io.swagger.client31.model.Document mDocument;
    private io.swagger.client31.model.Folder mFolder;
    
    
    public ListItemRepoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 3 tagged views into an array indexed by tag number; the casts below need a
        // LinearLayout at 0 and FontTextViews at 1 and 2, or they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelteza.utils.CustomView.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills both texts even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests the combined 0x7 mask,
                // which 0x4 alone satisfies.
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
        // Ids 12 and 16 match the ones the setters pass to notifyPropertyChanged; any other id
        // changes nothing and returns false, while a value of the wrong type throws
        // ClassCastException in the cast.
        if (12 == variableId) {
            setDocument((io.swagger.client31.model.Document) variable);
        }
        else if (16 == variableId) {
            setFolder((io.swagger.client31.model.Folder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before the dirty bit is raised, so the rebind that the bit schedules
     * reads the new value; setDocument keeps the same order.
     */
    public void setFolder(io.swagger.client31.model.Folder Folder) {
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
    public void setDocument(io.swagger.client31.model.Document Document) {
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public io.swagger.client31.model.Document getDocument() {
        return mDocument;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String folderName = null;
        io.swagger.client31.model.Folder folder = mFolder;
        java.lang.String folderDescription = null;
        boolean hasFolder = false;
        java.lang.String fileNameName = null;
        java.lang.String fileDescriptionName = null;
        io.swagger.client31.model.Document document = mDocument;

        // hasFolder is true only when a change is pending and a folder is set. Example:
        // setFolder(f) leaves flags 0x1; f is non-null, so 0x10 and 0x40 are added, both folder
        // strings are read, and the document branch under 0x28 is skipped.
        hasFolder = ((dirtyFlags & 0x7L) != 0) && (folder != null);
        if ((dirtyFlags & 0x7L) != 0) {

                // a set folder supplies the texts, otherwise the document does
                if (hasFolder) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read folder.name
                folderName = ((folder) != (null)) ? (folder.getName()) : (null);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read folder.description
                folderDescription = ((folder) != (null)) ? (folder.getDescription()) : (null);
        }
        // Reached only through the 0x8 and 0x20 bits, that is, with no folder; a null document
        // then leaves both strings null and clears the views.
        if ((dirtyFlags & 0x28L) != 0) {

                if ((dirtyFlags & 0x8L) != 0) {
                        // read document.name
                        fileNameName = ((document) != (null)) ? (document.getName()) : (null);
                }
                if ((dirtyFlags & 0x20L) != 0) {
                        // read document.description
                        fileDescriptionName = ((document) != (null)) ? (document.getDescription()) : (null);
                }
        }
        // The document variables double as the final outputs, so the folder values overwrite them.
        // Example: setDocument(d) while a folder is still set still shows the folder's texts.
        if ((dirtyFlags & 0x7L) != 0) {

                // read hasFolder ? folderName : fileNameName
                fileNameName = (hasFolder) ? (folderName) : (fileNameName);
                // read hasFolder ? folderDescription : fileDescriptionName
                fileDescriptionName = (hasFolder) ? (folderDescription) : (fileDescriptionName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fileNameName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fileDescriptionName);
        }
    }

    /**
     * Every overload without a component uses DataBindingUtil's default one; the forms without a
     * parent inflate with no root and then go through bind.
     */
    public static ListItemRepoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRepoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemRepoBinding)android.databinding.DataBindingUtil.<ListItemRepoBinding>inflate(inflater, com.pelteza.filerepository.R.layout.list_item_repo, root, attachToRoot, bindingComponent);
    }
    public static ListItemRepoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRepoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.filerepository.R.layout.list_item_repo, null, false), bindingComponent);
    }
    public static ListItemRepoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRepoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker string throws a RuntimeException before the
        // constructor casts anything.
        if (!"layout/list_item_repo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRepoBinding(bindingComponent, view);
    }
}
