// Stands in for CropImageView (com.theartofdev.edmodo:android-image-cropper, not served): shows, rotates and crops a bitmap.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The bitmap fitted in the view with a crop window over it (a rectangle or an oval outline). Dragging
 * inside the window moves it, dragging near a corner resizes it (keeping the aspect ratio when it is
 * fixed). getCroppedImage() returns the bitmap's pixels under the window.
 */
public class CropImageView extends FrameLayout {
    public enum CropShape { RECTANGLE, OVAL }

    private final ImageView imageView;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private Bitmap bitmap;
    /** The crop window in bitmap coordinates. */
    private final RectF cropRect = new RectF();
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1, aspectRatioY = 1;
    private float lastX, lastY;
    private int dragCorner; // -1 move, 0 none, 1..4 corner (left-top, right-top, right-bottom, left-bottom)

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        resetCropRect();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        resetCropRect();
    }

    /**
     * Ratios of zero or below are taken here without a check, unlike the library, which throws
     * IllegalArgumentException.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        if (fixedAspectRatio) {
            resetCropRect();
        }
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    /** Rotates the image clockwise by the given degrees; the crop window starts over. */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /** The part of the bitmap under the crop window, or null when there is no bitmap. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.max(0, Math.round(cropRect.left)), top = Math.max(0, Math.round(cropRect.top));
        int width = Math.max(1, Math.min(bitmap.getWidth() - left, Math.round(cropRect.width())));
        int height = Math.max(1, Math.min(bitmap.getHeight() - top, Math.round(cropRect.height())));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /** The largest window of the aspect ratio (if fixed) centred on the bitmap, else the whole bitmap. */
    private void resetCropRect() {
        if (bitmap == null) {
            return;
        }
        float width = bitmap.getWidth(), height = bitmap.getHeight();
        if (fixedAspectRatio) {
            float ratio = (float) aspectRatioX / aspectRatioY;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        cropRect.set(0, 0, width, height);
        cropRect.offset((bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2);
        invalidate();
    }

    /** The crop window in view coordinates. */
    private RectF viewRect() {
        RectF rect = new RectF(cropRect);
        Matrix matrix = new Matrix(imageView.getImageMatrix());
        matrix.postTranslate(imageView.getLeft() + imageView.getPaddingLeft(), imageView.getTop() + imageView.getPaddingTop());
        matrix.mapRect(rect);
        return rect;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF rect = viewRect();
        canvas.drawRect(0, 0, getWidth(), rect.top, shadePaint);
        canvas.drawRect(0, rect.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, shadePaint);
        canvas.drawRect(rect.right, rect.top, getWidth(), rect.bottom, shadePaint);
        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(rect, borderPaint);
        } else {
            canvas.drawRect(rect, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = cornerAt(viewRect(), x, y);
                lastX = x;
                lastY = y;
                return dragCorner != 0;
            case MotionEvent.ACTION_MOVE:
                float scale = viewRect().width() / cropRect.width(); // view pixels per bitmap pixel
                drag((x - lastX) / scale, (y - lastY) / scale);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragCorner = 0;
                return true;
        }
    }

    /**
     * Only the four corners resize the window here; the library also lets each edge be dragged.
     */
    private int cornerAt(RectF rect, float x, float y) {
        float slop = 24 * getResources().getDisplayMetrics().density;
        float[][] corners = {{rect.left, rect.top}, {rect.right, rect.top}, {rect.right, rect.bottom}, {rect.left, rect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) < slop && Math.abs(y - corners[i][1]) < slop) {
                return i + 1;
            }
        }
        return rect.contains(x, y) ? -1 : 0;
    }

    /** Moves the window or its dragged corner by (dx, dy) bitmap pixels, kept inside the bitmap. */
    private void drag(float dx, float dy) {
        float minSize = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
        if (dragCorner == -1) {
            dx = Math.max(-cropRect.left, Math.min(bitmap.getWidth() - cropRect.right, dx));
            dy = Math.max(-cropRect.top, Math.min(bitmap.getHeight() - cropRect.bottom, dy));
            cropRect.offset(dx, dy);
            return;
        }
        boolean left = dragCorner == 1 || dragCorner == 4, top = dragCorner == 1 || dragCorner == 2;
        float width = Math.max(minSize, cropRect.width() + (left ? -dx : dx));
        float height = Math.max(minSize, cropRect.height() + (top ? -dy : dy));
        if (fixedAspectRatio) {
            height = width * aspectRatioY / aspectRatioX;
        }
        // the opposite corner stays; the window is limited by the bitmap's edges on the dragged sides
        float fixedX = left ? cropRect.right : cropRect.left, fixedY = top ? cropRect.bottom : cropRect.top;
        float maxWidth = left ? fixedX : bitmap.getWidth() - fixedX, maxHeight = top ? fixedY : bitmap.getHeight() - fixedY;
        float shrink = Math.min(1f, Math.min(maxWidth / width, maxHeight / height));
        width *= shrink;
        height *= shrink;
        cropRect.set(left ? fixedX - width : fixedX, top ? fixedY - height : fixedY,
                left ? fixedX : fixedX + width, top ? fixedY : fixedY + height);
    }
}
