/*
 * A FrameLayout used as a title bar that, once inflated, gets a fixed elevation and moves its
 * content below the status bar by growing its top padding. setStatusBarInset adds or removes the
 * status bar height from the top padding, and insetApplied records which state is in effect so
 * repeated calls do not stack the padding.
 */
package com.valneria.desktop.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ully.android.StatusBarUtils;

public class TitleBarView extends FrameLayout {

    private boolean insetApplied = false;
    private Rect statusBarRect = new Rect();

    public TitleBarView(@NonNull Context context) {
        super(context);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TitleBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewCompat.setElevation(this, 10.0f);
        // Views inflated from XML start with the inset applied.
        setStatusBarInset(true);
    }

    public void setStatusBarInset(boolean apply) {
        // A call matching the current state does nothing; with a 24 px status bar and 8 px top
        // padding, true gives 32 and a later false returns it to 8.
        if (insetApplied != apply) {
            // Below KitKat neither the padding nor insetApplied changes, so every call is ignored
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                insetApplied = apply;
                int statusBarHeight = StatusBarUtils.getHeight(getContext());
                setPadding(getPaddingLeft(),
                        (apply ? statusBarHeight : -statusBarHeight) + getPaddingTop(),
                        getPaddingRight(), getPaddingBottom());
                statusBarRect.top = 0;
                statusBarRect.left = 0;
                statusBarRect.right = getWidth();
                statusBarRect.bottom = statusBarHeight;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
