/*
 * Builds a horizontal toolbar entirely in code. A left container holds the back icon, the title
 * takes the remaining width, and a content container follows, with the right view appended after
 * it when set. The bar is its own click listener for the back icon and the right view and forwards
 * those clicks to the BackListener when one is set. All sizes are given in dp and converted with
 * the display density.
 */
package exer.code.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import workout.fitness.exercise.body.R;

/**
 * Second-level page bar: back button and extra left views, title, a content container for custom
 * views, and one right-hand view. Back calls BackListener.onClose, the right view
 * onRightViewClick(its id).
 */
public class SecondPagerToolBar extends LinearLayout implements View.OnClickListener {

    private final LinearLayout leftContainer;
    private final ImageView backView;
    private final TextView titleView;
    private final LinearLayout contentContainer;
    private View rightView;
    private BackListener listener;

    public SecondPagerToolBar(Context context) {
        this(context, null);
    }

    public SecondPagerToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(dp(56));

        leftContainer = new LinearLayout(context);
        leftContainer.setGravity(Gravity.CENTER_VERTICAL);
        backView = new ImageView(context);
        backView.setImageResource(R.drawable.view_toolbar_back);
        backView.setContentDescription("Back");
        backView.setOnClickListener(this);
        leftContainer.addView(backView, new LayoutParams(dp(24), dp(24)));
        addView(leftContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine();
        titleView.setPadding(pad, 0, pad, 0);
        // Zero width with weight 1 lets the title fill whatever the other children leave, so a
        // long title is cut off on its single line instead of pushing them out.
        addView(titleView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        contentContainer = new LinearLayout(context);
        contentContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(contentContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        // Rounded down by the int cast: 12 dp at density 1.5 gives 18 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /** Takes an RGB colour; the title is always opaque. */
    public void setTitleColor(int color) {
        // ORing in a full alpha byte forces opacity even for an alpha of zero: 0x336699 becomes
        // 0xFF336699.
        titleView.setTextColor(0xFF000000 | color);
    }

    public void setBackListener(BackListener listener) {
        this.listener = listener;
    }

    public void addLeftView(View view) {
        leftContainer.addView(view);
    }

    public void setRightView(View view) {
        // Only one right view is kept; the previous one is removed before the new one is added at
        // the end of the bar.
        if (rightView != null) removeView(rightView);
        rightView = view;
        // The toolbar takes over the view's click listener, replacing any the caller set.
        view.setOnClickListener(this);
        addView(view);
    }

    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    public void addCustomView(View view) {
        contentContainer.addView(view);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set.
        if (listener == null) return;
        if (v == backView) {
            listener.onClose();
        } else if (v == rightView) {
            listener.onRightViewClick(v.getId());
        }
    }
}
