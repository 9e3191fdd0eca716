/*
 * Wraps the image-crop layout: a root LinearLayout, two buttons and a publicly exposed
 * CropImageView. The layout has no variables, so the only binding work follows invalidateAll
 * setting bit 0x1. executeBindings then sets both buttons' font from the font_title string
 * resource. Instances come from inflate or bind, which check the root tag first.
 */
package com.pelteza.utils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelteza.idc.R;
import com.pelteza.utils.utils.BindingUtils;
import com.theartofdev.edmodo.cropper.CropImageView;

public class ImageCropBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The crop view is found by its resource id and placed in slot 3 of the bindings array; the
     * root and the two buttons fill slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cropImageView, 3);
    }
    private final LinearLayout rootLayout;
    private final Button firstButton;
    private final Button secondButton;
    public final CropImageView cropImageView;
    private long mDirtyFlags = -1L;

    public ImageCropBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Unlike the other three views, the crop view's tag is left as it is.
        this.cropImageView = (CropImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (Button) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[2];
        this.secondButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so setting it is what makes the fonts
                // apply on the next pass.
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
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, which the constructor calls, so the fonts are set on the
        // first pass and again after each later invalidateAll. The same string resource is looked
        // up separately for each button.
        if ((dirtyFlags & 0x1L) != 0) {
            // read @string/font_title
            BindingUtils.setFont(this.firstButton, this.firstButton.getResources().getString(com.pelteza.utils.R.string.font_title));
            BindingUtils.setFont(this.secondButton, this.secondButton.getResources().getString(com.pelteza.utils.R.string.font_title));
        }
    }
    public static ImageCropBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ImageCropBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImageCropBinding>inflate(inflater, R.layout.image_crop, root, attachToRoot, bindingComponent);
    }
    public static ImageCropBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ImageCropBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.image_crop, null, false), bindingComponent);
    }
    public static ImageCropBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ImageCropBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from image_crop fails this tag check and throws RuntimeException.
        if (!"layout/image_crop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ImageCropBinding(bindingComponent, view);
    }
}
