package pl.fenvitix.safemob.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.databinding.PermissionsLayoutBinding;
import pl.fenvitix.safemob.models.RecyclerViewClickListener;

/**
 * The permission checklist: one row per name, ticked when the flag at the same index is true, with
 * a "grant" link otherwise. A click on a row goes to the listener with the row's position.
 */
public class PermissionsAdapter extends RecyclerView.Adapter<PermissionsAdapter.ViewHolder> {

    private final List<String> names;
    private final List<Boolean> granted;
    private final Context context;
    private final RecyclerViewClickListener listener;

    public PermissionsAdapter(List<String> names, List<Boolean> granted, Context context, RecyclerViewClickListener listener) {
        this.names = names;
        this.granted = granted;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PermissionsLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean isGranted = Boolean.TRUE.equals(granted.get(position));
        holder.binding.firstLine.setText(names.get(position));
        holder.binding.icon.setImageResource(isGranted ? R.drawable.ic_checked : R.drawable.ic_arrow_ic);
        holder.binding.showMore.setText(R.string.grant);
        holder.binding.showMore.setVisibility(isGranted ? View.GONE : View.VISIBLE);
        holder.binding.main.setOnClickListener(v -> listener.onClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PermissionsLayoutBinding binding;

        ViewHolder(PermissionsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
