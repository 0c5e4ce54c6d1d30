/*
 * Subclasses supply a layout per view type and bind each item. The base creates ViewCacheHolder
 * rows from those layouts and wires click and long-click listeners at bind time. The item list is
 * held by reference, not copied.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List adapter base: a row layout per view type, rows bound through ViewCacheHolder, and row
 * clicks and long clicks reported with the row's position.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ViewCacheHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    protected final Context context;
    protected final List<T> items;
    private OnItemClickListener onItemClickListener;
    OnItemLongClickListener onItemLongClickListener;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract int layoutForViewType(int viewType);

    public abstract void bindItem(ViewCacheHolder holder, int position, T item);

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so getItem is never asked for a row of it.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    @Override
    public ViewCacheHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewCacheHolder(LayoutInflater.from(context).inflate(layoutForViewType(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewCacheHolder holder, int position) {
        // A listener is attached only if it was set before this row was bound. One set later
        // reaches rows only as they are rebound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays correct after rows move
                    // without being rebound.
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            });
        }
        if (onItemLongClickListener != null) {
            // Long clicks go through ItemLongClickListener, which receives this adapter and the
            // holder.
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        }
        bindItem(holder, position, getItem(position));
    }
}
