/*
 * A single reminder row that shows an item's label, its time with a repeat description, and an
 * enabled switch, and forwards user actions to a ReminderItemListener. Child views are looked up
 * in onFinishInflate, so the row must come from an XML layout and bind may only run afterwards.
 * The parent calls bind to attach an item and setListener to receive callbacks. Until a listener
 * is set, clicks, long clicks and switch changes are dropped, and every callback passes whichever
 * item was bound last.
 */
package exer.code.reminder.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ReminderItem;

import workout.fitness.exercise.body.R;

public class ReminderItemView extends RelativeLayout
                              implements View.OnClickListener,
                                         View.OnLongClickListener,
                                         CompoundButton.OnCheckedChangeListener {

    /**
     * Last item passed to bind; it is the argument of every listener callback and is null before
     * the first bind.
     */
    private ReminderItem item;
    private ReminderItemListener listener;

    private TextView labelView;
    private TextView descView;
    private SwitchCompat switchView;

    public ReminderItemView(Context context) {
        this(context, null);
    }

    public ReminderItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReminderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.labelView = (TextView) findViewById(R.id.setting_date_item_label);
        this.descView = (TextView) findViewById(R.id.setting_date_item_desc);
        this.switchView = (SwitchCompat) findViewById(R.id.setting_date_item_switch);

        // The switch reports to this view rather than to the listener directly, so each toggle can
        // be paired with the bound item.
        this.switchView.setOnCheckedChangeListener(this);

        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    public void bind(ReminderItem item) {
        this.item = item;

        this.labelView.setText(item.getLabel(getContext()));
        this.descView.setText(String.format("%s,%s", item.getTimeText(),
                item.getRepeatRule().getDescription(getContext(), true)));
        // Setting the switch fires onCheckedChanged when its state changes and a listener is
        // already attached, so attaching the listener after bind keeps the initial value from
        // being reported as a user toggle.
        this.switchView.setChecked(item.isEnabled());
    }

    public void setListener(ReminderItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener is registered on this view itself, so v is this row; the click is forwarded
        // only when the row's own id is R.id.setting_date_item.
        switch (v.getId()) {
            case R.id.setting_date_item:
                if (listener != null) {
                    listener.onItemClick(item);
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClick(item);
            // Returning true consumes the long press so no ordinary click follows; with no
            // listener it returns false and the press can still end as a click.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (listener != null) {
            listener.onItemChecked(item, isChecked);
        }
    }
}
