/*
 * Draws one row per ToolItem. A row's icon and label take the selected colour when its position,
 * as text, equals the stored selection string, and white otherwise. Taps go straight to the
 * listener with the tool's EditorTool value and change nothing here. The highlight moves only when
 * the screen calls selectTool or setSelection, and either call redraws every row.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.EditingToolsRowBinding;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.model.ToolItem;
import selberel.bokehphotoeditor.editor.util.EditorTool;

/**
 * The text tools row. A tap only reports the tool; the screen decides what is selected through
 * selectTool and setSelection. The selection is the selected position as text, "" for none.
 */
public class ToolsAdapter extends RecyclerView.Adapter<ToolsAdapter.ToolViewHolder> {
    Context context;
    List<ToolItem> tools;
    ToolSelectListener listener;
    String selection = "";

    public ToolsAdapter(Context context, List<ToolItem> tools, ToolSelectListener listener) {
        this.context = context;
        this.tools = tools;
        this.listener = listener;
    }

    /**
     * selectTool(2) stores "2", so only the row at position 2 is tinted.
     */
    public void selectTool(int index) {
        setSelection(String.valueOf(index));
    }

    /**
     * Any string is accepted. One that matches no position, such as "" or "-1", leaves every row
     * white, while a null selection throws at the next bind because equals is called on it.
     */
    public void setSelection(String selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }

    public String getSelection() {
        return selection;
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolViewHolder(EditingToolsRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        ToolItem tool = tools.get(position);
        // The position is turned into text for the comparison, so the row at position 3 matches
        // only the exact string "3".
        int color = ContextCompat.getColor(context, selection.equals(String.valueOf(position)) ? R.color.tool_selected : R.color.white);
        holder.binding.imgToolIcon.setImageResource(tool.iconRes);
        // MULTIPLY multiplies the icon's pixels by the colour, so icon and label carry the same
        // tint.
        holder.binding.imgToolIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        holder.binding.txtTool.setText(tool.name);
        holder.binding.txtTool.setTextColor(color);
        // The listener gets the EditorTool, not the position, so highlighting the row needs its
        // index supplied separately through selectTool.
        holder.itemView.setOnClickListener(v -> listener.onToolSelected(tool.tool));
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    public interface ToolSelectListener {
        void onToolSelected(EditorTool tool);
    }

    public static class ToolViewHolder extends RecyclerView.ViewHolder {
        EditingToolsRowBinding binding;

        public ToolViewHolder(EditingToolsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
