/*
 * Builds one swatch per entry of AppConfig.colorResIds, resolving each resource to a colour at
 * bind time. A tap goes straight to the hosting BackgroundActivity with the swatch's index. The
 * adapter keeps no selection of its own, and the only shared state it touches is the
 * AppConfig.isSaving flag, which it clears before the activity is told.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdapterBgColorBinding;
import selberel.bokehphotoeditor.editor.Activity.BackgroundActivity;
import selberel.bokehphotoeditor.editor.util.AppConfig;

/**
 * Lists the solid backgrounds of AppConfig.colorResIds, beside the gradients of
 * GradientColorAdapter. The context must be a BackgroundActivity, since clicks cast it.
 */
public class BackgroundColorAdapter extends RecyclerView.Adapter<BackgroundColorAdapter.ColorViewHolder> {
    /**
     * Used both to resolve colour resources at bind time and, after a cast, as the click target.
     */
    Context context;

    public BackgroundColorAdapter(Context context) {
        this.context = context;
    }

    private void onItemClick(int index, View v) {
        // A solid colour: the editors read colorResIds while isSaving is false.
        AppConfig.isSaving = false;
        ((BackgroundActivity) context).onColorSelected(index, "BgColorAdapter");
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorViewHolder(AdapterBgColorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        holder.binding.bgColor.setImageDrawable(new ColorDrawable(ContextCompat.getColor(context, AppConfig.colorResIds[position])));
        // The bound position is captured in the listener, so a tap on the third swatch sends index
        // 2.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @Override
    public int getItemCount() {
        // The count is the array's length, so every entry gets a swatch.
        return AppConfig.colorResIds.length;
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        AdapterBgColorBinding binding;

        public ColorViewHolder(@NonNull AdapterBgColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
