package com.pelteza.utils.RecyclerviewBinding.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.pelteza.utils.BR;
import com.pelteza.utils.RecyclerviewBinding.adapter.binder.ItemBinder;
import com.pelteza.utils.utils.BindingPresenter;

import java.util.List;

/**
 * Adapter behind RecyclerViewBindings: one data-bound row per item, laid out and bound as the
 * ItemBinder says, kept in step with an ObservableList. The row click and long click go to the
 * handlers; the long-click handler also names the fast-scroll section of each item.
 */
public class BindingRecyclerViewAdapter<T> extends RecyclerView.Adapter<BindingRecyclerViewAdapter.ViewHolder>
        implements SectionTitleProvider {

    private ItemBinder<T> itemBinder;
    private List<T> items;
    private ClickHandler<T> clickHandler;
    private LongClickHandler<T> longClickHandler;
    private BindingPresenter presenter;

    // Without a binder the list shows 0 rows, so no row changes are reported then.
    private final ObservableList.OnListChangedCallback<ObservableList<T>> listCallback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
                    if (itemBinder != null) notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
                    if (itemBinder != null) notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
                    // No single notify call covers a moved range, so the whole list is redrawn.
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
                    if (itemBinder != null) notifyItemRangeRemoved(start, count);
                }
            };

    /**
     * A new binder can change layouts and the row count, so every row is rebuilt.
     */
    public void setItemBinder(ItemBinder<T> itemBinder) {
        this.itemBinder = itemBinder;
        notifyDataSetChanged();
    }

    /**
     * Moves the change listener from the old list to the new one.
     */
    @SuppressWarnings("unchecked")
    public void setItems(List<T> items) {
        // The same list again is ignored, so its callback is never added twice.
        if (this.items == items) {
            return;
        }
        // The old list stops reporting changes to this adapter.
        if (this.items instanceof ObservableList) {
            ((ObservableList<T>) this.items).removeOnListChangedCallback(listCallback);
        }
        this.items = items;
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(listCallback);
        }
        notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Listening stops on detach, so it resumes here when the adapter is attached again.
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).addOnListChangedCallback(listCallback);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The list holds the callback, and through it this adapter, until the callback is removed.
        if (items instanceof ObservableList) {
            ((ObservableList<T>) items).removeOnListChangedCallback(listCallback);
        }
    }

    public void setClickHandler(ClickHandler<T> clickHandler) {
        this.clickHandler = clickHandler;
    }

    public void setLongClickHandler(LongClickHandler<T> longClickHandler) {
        this.longClickHandler = longClickHandler;
    }

    /**
     * The presenter goes into every row, so all rows are rebound.
     */
    public void setPresenter(BindingPresenter presenter) {
        this.presenter = presenter;
        notifyDataSetChanged();
    }

    /**
     * The section shown by the fast scroller for the row at position; empty without a long-click
     * handler.
     */
    @Override
    public String getSectionTitle(int position) {
        // Needs items to be set and position to be inside the list.
        return longClickHandler == null ? "" : longClickHandler.getSectionTitle(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Nothing is shown until both the items and the binder are known.
        return items == null || itemBinder == null ? 0 : items.size();
    }

    /**
     * The layout id doubles as the view type, so rows of different layouts are never recycled
     * into each other.
     */
    @Override
    public int getItemViewType(int position) {
        // This is only called for positions below getItemCount, so items and itemBinder are set
        // here.
        return itemBinder.getLayoutRes(items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        final ViewHolder holder = new ViewHolder(binding);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because rows move after binding. NO_POSITION
                // means the row is being removed or is not yet laid out.
                int position = holder.getAdapterPosition();
                if (clickHandler != null && position != RecyclerView.NO_POSITION) {
                    clickHandler.onClick(items.get(position));
                }
            }
        });
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (longClickHandler != null && position != RecyclerView.NO_POSITION) {
                    longClickHandler.onLongClick(items.get(position));
                    // True consumes the long press. False, when there is no handler, leaves it to
                    // the view.
                    return true;
                }
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = items.get(position);
        holder.binding.setVariable(itemBinder.getBindingVariable(item), item);
        // Rows without a presenter variable simply ignore it.
        holder.binding.setVariable(BR.presenter, presenter);
        // Binds now instead of on the next frame, so the row is measured with its data.
        holder.binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so a recycled row can be rebound with new data.
         */
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
