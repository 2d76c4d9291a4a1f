/*
 * Shows a list of images whose drawable resource ids come from Level values, and reports the
 * tapped position to an OnValueChangeListener.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.model.Level;
import selberel.bokehphotoeditor.editor.stickerview.OnValueChangeListener;

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
    OnValueChangeListener listener;
    ArrayList<Level> stickers;
    Context context;

    public StickerAdapter(Context context, ArrayList<Level> arrayList, OnValueChangeListener listener) {
        this.context = context;
        this.stickers = arrayList;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull StickerViewHolder holder, int position) {
        // getValue() is used as a drawable resource id, so it must name a valid drawable.
        holder.image.setImageResource(stickers.get(position).getValue());
        // The position captured here is the one at bind time, and it is the value later passed to
        // the listener.
        holder.image.setOnClickListener(view -> onStickerClicked(position,view));
    }

    private void onStickerClicked(int position, View view) {
        // Only the index is reported, so the listener must look it up in the same list to know
        // which sticker was chosen.
        listener.onValueChange(position);
    }

    @NonNull
    @NotNull
    @Override
    public StickerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        return new StickerViewHolder(LayoutInflater.from(context).inflate(R.layout.color_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public static class StickerViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        public StickerViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_list_stker);
        }
    }
}
