/*
 * Backs a RecyclerView with any list, showing each element's toString in the platform's
 * single-text row; subclasses override open to react to taps. Binding sets the text and a click
 * listener that asks the holder for its current adapter position, so open gets the index at tap
 * time rather than at bind time.
 */
package app.common.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists one service a row, as its text.
 */
public class ServiceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    private final List<?> services;

    public ServiceItemAdapter(Context context, List<?> services) {
        this.context = context;
        this.services = services;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass exists because ViewHolder is abstract; the binding cast to
        // TextView relies on simple_list_item_1 having a TextView as its root.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(services.get(position).toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(holder.getAdapterPosition());
            }
        });
    }

    /** What a tap on a row opens; a service opens nothing. */
    protected void open(int position) {
    }

    @Override
    public int getItemCount() {
        return services.size();
    }
}
