/*
 * Shows each sticker image from the app's "sticker/" asset folder in a RecyclerView and hands the
 * tapped sticker to the hosting screen. The adapter keeps only file names. At bind time it opens
 * the asset and decodes it into a Bitmap for the thumbnail. On a tap it opens and decodes the same
 * asset again and passes that new Bitmap to StickersActivity.addSticker, so the Context given to
 * the constructor has to be a StickersActivity.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.binding.StickerItemBinding;

import selberel.bokehphotoeditor.editor.Activity.StickersActivity;

public class AssetStickerAdapter extends RecyclerView.Adapter<AssetStickerAdapter.AssetStickerViewHolder> {

    Context context;
    /**
     * File names relative to the "sticker/" asset folder, e.g. "star.png" is opened as
     * "sticker/star.png"; the list is kept by reference, so changes made by the caller show only
     * after the adapter is notified.
     */
    ArrayList<String> assetNames;

    public AssetStickerAdapter(Context context, ArrayList<String> assetNames) {
        this.context = context;
        this.assetNames = assetNames;
    }

    @Override
    public void onBindViewHolder(@NonNull AssetStickerViewHolder holder, final int position) {

        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        try {
            // If opening fails, the exception is printed and inputStream stays null, which the
            // close step below checks for.
            inputStream = assetManager.open("sticker/" + assetNames.get(position));
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
        // The stream is closed only after decodeStream has read it; the null check covers a failed
        // open.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        holder.binding.imageView.setImageBitmap(bitmap);

        // A tap decodes a second Bitmap instead of reusing the thumbnail's, so the activity gets
        // its own instance; position is the one captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AssetManager assetManager = context.getAssets();
                InputStream inputStream = null;
                try {
                    inputStream = assetManager.open("sticker/" + assetNames.get(position));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The Bitmap goes to the hosting StickersActivity; the cast after this step throws
                // ClassCastException if the adapter was built with any other Context.
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                ((StickersActivity) context).addSticker(bitmap);

            }
        });
    }

    @NonNull
    @Override
    public AssetStickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the list itself.
        return new AssetStickerViewHolder(StickerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return assetNames.size();
    }

    public class AssetStickerViewHolder extends RecyclerView.ViewHolder {
        StickerItemBinding binding;

        public AssetStickerViewHolder(@NonNull StickerItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
