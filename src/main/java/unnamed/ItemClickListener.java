/*
 * Click handler for an ActionItem: when the item has a listener, it records the item's event
 * through EventRecorder and then forwards the item to that listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ully.android.EventRecorder;

class ItemClickListener implements View.OnClickListener {
    final ActionItem item;

    final Context context;

    ItemClickListener(ActionItem actionItem, Context context) {
        this.item = actionItem;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Items without a listener ignore clicks, so no event is recorded for them either.
        if (this.item.listener != null) {
            EventRecorder.record(this.context, this.item.eventName, true);
            this.item.listener.onItemClick(this.item);
        }
    }
}
