package w2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类: holds the items, inflates one layout per row, binds each row through convert and
 * hands a row tap to the item click listener with the row's position.
 */
public abstract class d_2<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private z2.d_2 onItemClickListener;

    protected d_2(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(View itemView, T item);

    public List<T> getData() {
        return data;
    }

    public void setNewInstance(List<T> list) {
        this.data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(z2.d_2 listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(itemView) {
        };
        itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        convert(holder.itemView, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
