/*
 * Binds the about screen's layout to an organization profile and a click presenter. The
 * constructor maps the inflated view tree into typed view fields and an included stub binding.
 * setOrgProfile and setPresenter store their values and set dirty bits: 0x1 for the profile, 0x2
 * for the presenter, and 0x4 for a full refresh. executeBindings later reads and clears those bits
 * under a lock on this, then writes the profile text into the views. The static inflate and bind
 * helpers are the entry points. A click on linkView is routed through _internalCallbackOnClick to
 * the presenter.
 */
package com.pelteza.Pelteza.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityAboutBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The single include entry puts the stub layout inside the view at binding index 2
     * (relativeLayout), and stores its child binding at index 6.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"stub"},
            new int[] {6},
            new int[] {com.pelteza.Pelteza.R.layout.stub});
        // app_version_code has no binding tag, so it is located by id and placed at index 7. This
        // lets the constructor expose it as appVersionCode even though nothing is bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelteza.Pelteza.R.id.app_version_code, 7);
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    // variables
    private io.swagger.client.model.OrganizationProfile mOrgProfile;
    private com.pelteza.utils.utils.BindingPresenter mPresenter;
    // listeners
    private final android.view.View.OnClickListener linkClickListener;

    /**
     * mapBindings returns an array of 8 slots, laid out by sIncludes and sViewsWithIds. Each bound
     * view has its tag cleared, so the layout marker tags do not stay on the views. setRootTag
     * ties the root back to this binding. The final invalidateAll schedules the first full bind.
     */
    public ActivityAboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appVersionCode = (com.pelteza.utils.CustomView.FontTextView) bindings[7];
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.stub = (com.pelteza.utils.databinding.StubBinding) bindings[6];
        this.orgAddress = (com.pelteza.utils.CustomView.FontTextView) bindings[4];
        this.orgAddress.setTag(null);
        this.orgName = (com.pelteza.utils.CustomView.FontTextView) bindings[3];
        this.orgName.setTag(null);
        this.linkView = (com.pelteza.utils.CustomView.FontTextView) bindings[5];
        this.linkView.setTag(null);
        setRootTag(root);
        // listeners
        this.linkClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only bit 0x4 is set here, not all bits. This is enough because executeBindings tests 0x5 for
     * the profile text and 0x4 for the listener, so both branches run. The stub is invalidated
     * too, so the included layout refreshes in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        stub.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending while any local dirty bit is set, or while the included stub reports
     * its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 26 and 28 are the binding variable ids for orgProfile and presenter. Any other id
     * returns false, telling the caller this layout does not declare that variable. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 26 :
                setOrgProfile((io.swagger.client.model.OrganizationProfile) variable);
                break;
            case 28 :
                setPresenter((com.pelteza.utils.utils.BindingPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null profile is accepted. executeBindings then leaves every profile-derived string null.
     */
    public void setOrgProfile(io.swagger.client.model.OrganizationProfile OrgProfile) {
        this.mOrgProfile = OrgProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public io.swagger.client.model.OrganizationProfile getOrgProfile() {
        return mOrgProfile;
    }
    /**
     * No branch in executeBindings tests bit 0x2 on its own, so a new presenter rewrites no views.
     * It still takes effect because the click callback reads mPresenter at the moment of the
     * click.
     */
    public void setPresenter(com.pelteza.utils.utils.BindingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public com.pelteza.utils.utils.BindingPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * There are no observable fields to track, since the constructor passes 0 as the local field
     * count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any view work. A setter running
     * during the bind therefore sets fresh bits for the next pass instead of having them wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orgProfileAddress2 = null;
        java.lang.String orgProfileName = null;
        java.lang.String stringFormatOrgProfileAddress1StringFormatOrgProfileAddress2StringFormatOrgProfilePostCodeStringFormatOrgProfileStateStringFormatOrgProfileCountry = null;
        java.lang.String orgProfileCountry = null;
        io.swagger.client.model.OrganizationProfile orgProfile = mOrgProfile;
        java.lang.String orgProfileAddress1 = null;
        com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
        java.lang.String orgProfilePostCode = null;
        java.lang.String orgProfileState = null;

        // 0x5 is 0x1 | 0x4, so the profile strings are recomputed when the profile changed or a
        // full refresh was requested.
        if ((dirtyFlags & 0x5L) != 0) {



                if (orgProfile != null) {
                    orgProfileAddress2 = orgProfile.getAddress2();
                    orgProfileName = orgProfile.getName();
                    orgProfileCountry = orgProfile.getCountry();
                    orgProfileAddress1 = orgProfile.getAddress1();
                    orgProfilePostCode = orgProfile.getPostCode();
                    orgProfileState = orgProfile.getState();
                }
            // With address1 "1 Main St", address2 "Suite 2", postCode "12345", state "CA" and
            // country "US", this gives "1 Main St, \nSuite 2, \n12345, CA, \nUS". If the profile
            // is null, String.format prints each %s as "null".
            stringFormatOrgProfileAddress1StringFormatOrgProfileAddress2StringFormatOrgProfilePostCodeStringFormatOrgProfileStateStringFormatOrgProfileCountry = java.lang.String.format("%s, \n%s, \n%s, %s, \n%s", orgProfileAddress1, orgProfileAddress2, orgProfilePostCode, orgProfileState, orgProfileCountry);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgAddress, stringFormatOrgProfileAddress1StringFormatOrgProfileAddress2StringFormatOrgProfilePostCodeStringFormatOrgProfileStateStringFormatOrgProfileCountry);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orgName, orgProfileName);
        }
        // The click listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.linkView.setOnClickListener(linkClickListener);
        }
        // The included stub binds after this layout's own views, in the same frame.
        stub.executePendingBindings();
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelteza.utils.utils.BindingPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        // A click with no presenter set is ignored. sourceId is not checked because
        // linkClickListener is the only callback created here.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.openLink("http://www.pelteza.com");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Nothing in executeBindings writes to appVersionCode. Callers fill it themselves through this
     * public field.
     */
    public final com.pelteza.utils.CustomView.FontTextView appVersionCode;
    private final android.widget.LinearLayout linearLayout;
    private final android.widget.RelativeLayout relativeLayout;
    private final com.pelteza.utils.databinding.StubBinding stub;
    private final com.pelteza.utils.CustomView.FontTextView orgAddress;
    private final com.pelteza.utils.CustomView.FontTextView orgName;
    private final com.pelteza.utils.CustomView.FontTextView linkView;
    /**
     * The overloads without a component argument fall back to DataBindingUtil's default component.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAboutBinding)DataBindingUtil.<ActivityAboutBinding>inflate(inflater, com.pelteza.Pelteza.R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This path inflates without a parent, then goes through bind, so it gets the same tag
        // check.
        return bind(inflater.inflate(com.pelteza.Pelteza.R.layout.activity_about, null, false), bindingComponent);
    }
    public static ActivityAboutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of activity_about carries this tag. Passing any other view throws a
        // RuntimeException that shows the tag it actually found.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
