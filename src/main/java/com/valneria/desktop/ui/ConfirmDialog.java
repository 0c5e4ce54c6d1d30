/*
 * Shows a modal confirmation dialog over an activity, with a message and two buttons whose texts
 * and click actions are set before show is called. The constructor inflates the given layout,
 * stretches the window to full width and binds the views, so that layout must contain messageText,
 * positiveButton and negativeButton. Either button runs its stored listener, if any, and then
 * dismisses the dialog; back presses and outside touches do not close it.
 */
package com.valneria.desktop.ui;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.valneria.desktop.R$id;
import com.valneria.desktop.R$style;

import kotlin.jvm.functions.Function1;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private Activity ownerActivity;

    private TextView messageView;

    private Button positiveButton;
    private Button negativeButton;

    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    /**
     * The layout must be set before bindViews runs, because findViewById only finds views after
     * setContentView.
     */
    public ConfirmDialog(Activity ownerActivity, int dialogLayout) {
        super(ownerActivity, R$style.dialogTheme);
        this.ownerActivity = ownerActivity;
        setContentView(dialogLayout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        bindViews();
    }

    private void bindViews() {
        messageView = (TextView) findViewById(R$id.messageText);
        positiveButton = (Button) findViewById(R$id.positiveButton);
        negativeButton = (Button) findViewById(R$id.negativeButton);
        // The dialog handles both buttons itself, so onClick can dismiss after running whichever
        // listener is stored.
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
    }

    public void setMessage(@StringRes int resId) {
        // A zero or negative ID leaves the layout's existing text unchanged.
        if (resId > 0) {
            messageView.setText(resId);
        }
    }

    public void setPositiveButton(@StringRes int resId, View.OnClickListener clickListener) {
        if (resId > 0) {
            positiveButton.setText(resId);
        }

        // The listener is replaced even when the text is skipped; passing null makes the button
        // only dismiss.
        this.positiveListener = clickListener;
    }

    public void setNegativeButton(@StringRes int resId, View.OnClickListener clickListener) {
        if (resId > 0) {
            negativeButton.setText(resId);
        }

        this.negativeListener = clickListener;
    }

    public void setPositiveButton(@StringRes int resId, Function1<? super View, ?> action) {
        // Adapts a Kotlin function to a click listener; its return value is discarded.
        setPositiveButton(resId, (View.OnClickListener) action::invoke);
    }

    public void setNegativeButton(@StringRes int resId, Function1<? super View, ?> action) {
        setNegativeButton(resId, (View.OnClickListener) action::invoke);
    }

    @Override
    public void show() {
        // Showing is skipped while the owner activity is finishing, so show can do nothing.
        if (!ownerActivity.isFinishing()) {
            super.show();
        }
    }

    @Override
    public void onBackPressed() {
        //预防用户主动关闭Dialog
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R$id.positiveButton) {
            if (positiveListener != null) {
                positiveListener.onClick(view);
            }

            dismiss();
        } else if (view.getId() == R$id.negativeButton) {
            if (negativeListener != null) {
                negativeListener.onClick(view);
            }

            dismiss();
        }
    }
}
