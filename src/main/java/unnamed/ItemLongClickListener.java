/*
 * Forwards a long press on an item view to the adapter's onItemLongClickListener, passing the
 * holder's view and its layout position.
 */
package unnamed;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final BaseRecyclerAdapter adapter;
    final ViewCacheHolder holder;

    ItemLongClickListener(BaseRecyclerAdapter adapter, ViewCacheHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {/*长时间点击*/
        adapter.onItemLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
