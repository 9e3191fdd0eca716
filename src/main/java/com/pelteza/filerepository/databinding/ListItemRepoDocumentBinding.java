/*
 * Binds one list row to a Document: its url goes to an image view through
 * FileRepoBindingUtils.setDocumentImage, and its name and description go to two text views.
 * setDocument, or setVariable with id 12, stores the model, sets bit 0x1 and requests a rebind;
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the instance lock and
 * pushes all three values when either bit is set, so a null document sends null for all three.
 */
package com.pelteza.filerepository.databinding;

import android.view.View;

public class ListItemRepoDocumentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1 document, 0x2 full refresh; the constructor overwrites the starting
     * -1 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final com.pelteza.utils.CustomView.FontTextView mboundView2;
    private final com.pelteza.utils.CustomView.FontTextView mboundView3;
    // variables
    private io.swagger.client31.model.Document mDocument;
    
    
    public ListItemRepoDocumentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the 4 tagged views by tag number; index 1 must be an ImageView and 2 and 3
        // FontTextViews, or the casts throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pelteza.utils.CustomView.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // Forces an initial pass so the row is filled even if no document is ever set.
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
        // Only id 12, the same id setDocument reports, is accepted; any other id returns false and
        // leaves the state as it was.
        if (12 == variableId) {
            setDocument((io.swagger.client31.model.Document) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocument(io.swagger.client31.model.Document Document) {
        // The model is assigned before the dirty bit, so the pass the bit schedules sees this
        // document.
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs mid-pass mark
            // itself dirty for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String documentUrl = null;
        java.lang.String documentName = null;
        java.lang.String documentDescription = null;
        io.swagger.client31.model.Document document = mDocument;

        // The 0x3 mask covers both bits, so a full refresh with no document also runs and leaves
        // all three values null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (document != null) {
                    // read document.url
                    documentUrl = document.getUrl();
                    // read document.name
                    documentName = document.getName();
                    // read document.description
                    documentDescription = document.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The possibly null url goes to the image helper first, then the texts are set; all
            // three views are rewritten on every pass that has any bit set.
            com.pelteza.repository.FileRepoBindingUtils.setDocumentImage(this.mboundView1, documentUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, documentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, documentDescription);
        }
    }

    public static ListItemRepoDocumentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRepoDocumentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which checks the layout and returns its binding; the
        // other overloads fall back to the default component.
        return (ListItemRepoDocumentBinding)android.databinding.DataBindingUtil.<ListItemRepoDocumentBinding>inflate(inflater, com.pelteza.idc.R.layout.list_item_repo_document, root, attachToRoot, bindingComponent);
    }
    public static ListItemRepoDocumentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRepoDocumentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.pelteza.idc.R.layout.list_item_repo_document, null, false), bindingComponent);
    }
    public static ListItemRepoDocumentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemRepoDocumentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this layout's marker string, so a row from another
        // layout fails here with a RuntimeException.
        if (!"layout/list_item_repo_document_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRepoDocumentBinding(bindingComponent, view);
    }
}
