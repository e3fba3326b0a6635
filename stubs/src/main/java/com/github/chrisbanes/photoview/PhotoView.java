/*
 * Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served here): an AppCompatImageView
 * without pinch-zoom, keeping PhotoView's tap handling the app uses. A confirmed single tap (not
 * part of a double tap) outside the rectangle the drawable is displayed in calls the
 * OnOutsidePhotoTapListener; with no drawable nothing is called, as in PhotoView.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
  private OnOutsidePhotoTapListener outsidePhotoTapListener;
  private final GestureDetector gestureDetector;

  public PhotoView(Context context) {
    this(context, null);
  }

  public PhotoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PhotoView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    gestureDetector =
        new GestureDetector(
            context,
            new GestureDetector.SimpleOnGestureListener() {
              @Override
              public boolean onDown(MotionEvent e) {
                return true;
              }

              @Override
              public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF displayed = displayRect();
                if (displayed != null
                    && !displayed.contains(e.getX(), e.getY())
                    && outsidePhotoTapListener != null) {
                  outsidePhotoTapListener.onOutsidePhotoTap(PhotoView.this);
                }
                return false;
              }
            });
  }

  public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
    outsidePhotoTapListener = listener;
  }

  /** Where the drawable is shown, in view coordinates, or null without a drawable. */
  private RectF displayRect() {
    Drawable drawable = getDrawable();
    if (drawable == null) {
      return null;
    }
    int width = drawable.getIntrinsicWidth();
    int height = drawable.getIntrinsicHeight();
    RectF rect;
    if (width <= 0 || height <= 0) {
      // No intrinsic size (e.g. a colour): the drawable fills the content area.
      rect =
          new RectF(
              0,
              0,
              getWidth() - getPaddingLeft() - getPaddingRight(),
              getHeight() - getPaddingTop() - getPaddingBottom());
    } else {
      rect = new RectF(0, 0, width, height);
      getImageMatrix().mapRect(rect);
    }
    rect.offset(getPaddingLeft(), getPaddingTop());
    return rect;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean handled = gestureDetector.onTouchEvent(event);
    return super.onTouchEvent(event) || handled;
  }
}
