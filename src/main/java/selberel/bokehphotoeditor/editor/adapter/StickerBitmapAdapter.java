/*
 * Shows the bitmaps of stickers already chosen, each with a delete control that asks
 * StickersActivity.removeSticker to drop the sticker at that row's index. The list starts empty
 * and is replaced as a whole by setBitmaps. Neither setBitmaps nor a delete tap calls a notify
 * method here, so the caller has to refresh the adapter.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.AdapterSelectStickersBinding;

import selberel.bokehphotoeditor.editor.Activity.StickersActivity;

public class StickerBitmapAdapter extends RecyclerView.Adapter<StickerBitmapAdapter.StickerBitmapViewHolder> {

    Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setBitmaps is called.
     */
    ArrayList<Bitmap> bitmaps = new ArrayList<>();

    public StickerBitmapAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull StickerBitmapViewHolder holder, final int position) {

        holder.binding.ivStickersImage.setImageBitmap(bitmaps.get(position));

        // The delete control, not the whole row, removes the sticker, using the bind-time
        // position; rows have to be rebound after a removal or later taps point at a shifted
        // index.
        holder.binding.deleteView.setOnClickListener(view -> onStickerClicked(position, view));

    }

    @NonNull
    @Override
    public StickerBitmapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StickerBitmapViewHolder(AdapterSelectStickersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    /**
     * The Context given to the constructor has to be a StickersActivity, or the cast on the next
     * step throws ClassCastException.
     */
    private void onStickerClicked(final int position, final View v) {

        ((StickersActivity) context).removeSticker(position);

    }

    public void setBitmaps(ArrayList<Bitmap> bitmaps) {
        // Keeps the caller's list by reference, so later edits to it change what this adapter
        // shows once it is notified.
        this.bitmaps = bitmaps;
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    public class StickerBitmapViewHolder extends RecyclerView.ViewHolder {
        AdapterSelectStickersBinding binding;

        public StickerBitmapViewHolder(@NonNull AdapterSelectStickersBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }

}
