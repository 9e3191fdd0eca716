/*
 * Binds a Kpi list item: the Kpi's notes are written into the single text view whenever setKpi or
 * invalidateAll marks the binding dirty. The Kpi is held as a plain reference and is not observed,
 * so edits made inside an already-set Kpi appear only after setKpi or invalidateAll is called
 * again. There are no included layouts and no views found by id.
 */
package com.pelteza.dashboard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.swagger.client.model.Kpi;

@SuppressWarnings("unchecked")
public class ListItemKpiBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final com.pelteza.utils.CustomView.FontTextView mboundView1;
    // variables
    private Kpi mKpi;

    // long dirtyFlag
    private long mDirtyFlags = -1;
    public ListItemKpiBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed local fields; mapBindings fills two slots, the root layout and the
        // text view.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelteza.utils.CustomView.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It is enough on its own to rewrite the notes,
                // since executeBindings tests 0x3.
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
        // There are no included bindings, so only this binding's own flags matter.
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 18 expects a Kpi: any other type fails the cast, and any other id returns false.
            case 18 :
                setKpi((Kpi) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }



    public void setKpi(Kpi Kpi) {
        // There is no updateRegistration here, so the Kpi is not watched. A null Kpi is accepted
        // and later yields a null notes value.
        this.mKpi = Kpi;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public Kpi getKpi() {
        return mKpi;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and cleared under the lock, so a setKpi during binding triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String kpiNotes = null;
        io.swagger.client.model.Kpi kpi = mKpi;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null Kpi, kpiNotes stays null, and null is what the text view receives.
                if (kpi != null) {
                    // read kpi.notes
                    kpiNotes = kpi.getNotes();
                }
        }
        // This is the same mask as above: a new Kpi (0x1) or a full refresh (0x2) rewrites the
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, kpiNotes);
        }
    }
    public final static ListItemKpiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public final static ListItemKpiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        return (ListItemKpiBinding)DataBindingUtil.<ListItemKpiBinding>inflate(layoutInflater, com.pelteza.idc.R.layout.list_item_kpi, viewGroup, attachToParent, bindingComponent);
    }
    public final static ListItemKpiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    public final static ListItemKpiBinding inflate(LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // No parent is used; bind then verifies the root tag.
        return bind(layoutInflater.inflate(com.pelteza.idc.R.layout.list_item_kpi, null, false), bindingComponent);
    }
    public final static ListItemKpiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public final static ListItemKpiBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws RuntimeException.
        if (!"layout/list_item_kpi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemKpiBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): kpi
        flag 1 (0x2L): null
    flag mapping end*/
}
