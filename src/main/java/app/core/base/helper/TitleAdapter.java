package app.core.base.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ir.brilabex.arashana_zarin.R;

/** The old screens' lists: one title a row (item_old_title); a row click goes to onClick. */
public abstract class TitleAdapter<T> extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {
    protected final Context context;
    protected final List<T> items;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txv_old_item_title);
        }
    }

    protected TitleAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    protected abstract String title(T item);

    protected void onClick(T item, int position) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_old_title, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = items.get(position);
        holder.title.setText(title(item));
        holder.itemView.setOnClickListener(v -> onClick(item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
