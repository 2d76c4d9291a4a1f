/*
 * Lists typefaces as sample text rows and reports the index of the tapped row through
 * OnSizeChangeListener.onSizeChange, so the listener receives a list position, not a size. Each
 * bind applies the typeface at that position to the TextView inflated from font_layout.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import annotations.NeverNull;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.stickerview.OnSizeChangeListener;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    Context context;
    /**
     * Kept by reference; list index i is the number passed to the listener when row i is tapped.
     */
    ArrayList<Typeface> typefaces;
    OnSizeChangeListener listener;

    public FontAdapter(Context context, ArrayList<Typeface> typefaces, OnSizeChangeListener listener) {
        this.context = context;
        this.typefaces = typefaces;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NeverNull FontViewHolder holder, int position) {
        holder.textView.setTypeface(typefaces.get(position));

        holder.textView.setOnClickListener(view -> {
            // Uses the position captured at bind time, e.g. tapping the third row reports 2.
            listener.onSizeChange(position);
        });
    }

    @NonNull
    @NeverNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull @NeverNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context instead of the parent's, so the row is styled by
        // the context passed to the constructor.
        return new FontViewHolder(LayoutInflater.from(context).inflate(R.layout.font_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return typefaces.size();
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public FontViewHolder(@NonNull @NeverNull View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.textstyle);
        }
    }
}
