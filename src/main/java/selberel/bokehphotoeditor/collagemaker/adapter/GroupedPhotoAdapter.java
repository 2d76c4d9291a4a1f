/*
 * Turns a flat list of photo projects into a sectioned grid list. Walking the input in order, it
 * inserts a synthetic header entry whenever a project's template count differs from the previous
 * one's, and stores the section data in the models themselves. Headers are marked by selected=true
 * and named with the count. Every entry's height holds the adapter position of its section header,
 * and its width is set to 1. onBindViewHolder turns these fields into layout params.
 * setColumnCount and setFullWidth rebind only the headers, because only headers read those
 * settings.
 */
package selberel.bokehphotoeditor.collagemaker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.ProjectModel;

import selberel.bokehphotoeditor.R;

public class GroupedPhotoAdapter extends RecyclerView.Adapter<GroupedViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_ITEM = 0;
    private final Context context;
    private final ArrayList<ProjectModel> items;
    private GroupedViewHolder.OnItemSelectedListener listener;
    private boolean fullWidth;
    private int columnCount;
    private LayoutInflater inflater;

    public GroupedPhotoAdapter(Context context, int columnCount, ArrayList<ProjectModel> pips, GroupedViewHolder.OnItemSelectedListener onItemSelectedListener) {
        this.context = context;
        this.columnCount = columnCount;
        this.listener = onItemSelectedListener;
        this.items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // lastType starts empty and a count string never is, so the first project always opens a
        // section; an empty input list yields no entries at all.
        String lastType = "";
        int index = 0;
        int headers = 0;
        // currPaddingItemCount is only ever set to 1, so every header and photo gets width 1.
        int currPaddingItemCount = 1;
        // A header item is inserted whenever the template count changes
        for (int i = 0; i < pips.size(); i++) {
            ProjectModel item = pips.get(i);
            String type = "" + item.getTemplates().size();
            // Sections follow runs of equal counts, not distinct counts: counts 2, 3, 2 give three
            // headers.
            if (!TextUtils.equals(lastType, type)) {
                final ProjectModel header = new ProjectModel();
                // index is the header's position in items: i photos plus the headers already
                // added. With counts 2, 2, 3, the first header lands at 0 and the photos at 1 and
                // 2 get height 0. The second header lands at 2+1=3, and the photo after it gets
                // height 3.
                index = i + headers;
                headers += 1;
                currPaddingItemCount = 1;
                header.setSelected(true);
                header.setName(type);
                header.setWidth(1);
                header.setHeight(index);
                items.add(header);
                lastType = type;
            }
            // These setters write into the caller's ProjectModel objects, since items holds the
            // same references as pips; clearing selected keeps a photo from being taken for a
            // header.
            item.setHeight(index);
            item.setWidth(currPaddingItemCount);
            item.setSelected(false);
            items.add(item);
        }
    }

    /**
     * Every position reports the same type, so headers and photos share the adapter_pip layout and
     * one holder class.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    /**
     * Rebinds every header entry.
     */
    private void refreshHeaders() {
        for (int i = 0; i < items.size(); i++) {
            final ProjectModel item = items.get(i);
            // Only headers have selected set, so photo rows are not rebound.
            if (item.isSelected()) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onBindViewHolder(GroupedViewHolder holder, int position) {
        ProjectModel item = items.get(position);

        View itemView = holder.itemView;
        holder.bindItem(item, listener);

        // lp is derived from the view's current layout params; the changes below take effect only
        // through setLayoutParams at the end.
        final com.tonicartos.superslim.b_2.a_2 lp = com.tonicartos.superslim.b_2.a_2.x(itemView.getLayoutParams());
        // Header-only settings read columnCount and fullWidth here, which is why changing either
        // one rebinds the headers.
        if (item.isSelected()) {
            lp.f = columnCount;

            if (lp.n() || (fullWidth && !lp.o())) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            lp.j = !fullWidth;
            lp.i = !fullWidth;
        }

        // Entries built by the constructor or setItems have width 1, so they take the second
        // constant; width 0 would pick the first.
        lp.v(item.getWidth()==0? com.tonicartos.superslim.d_2.c: com.tonicartos.superslim.b_2.j);
        lp.A(context.getResources()
                .getDimensionPixelSize(R.dimen.grid_column_width));
        // Passes the position of the entry's section header, computed during grouping.
        lp.u(item
                .getHeight());

        itemView.setLayoutParams(lp);
    }

    @Override
    public GroupedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.adapter_pip, parent, false);
        return new GroupedViewHolder(v, viewType);

    }


    /**
     * Rebuilds items from a fresh list with the same grouping as the constructor;
     * notifyDataSetChanged then rebinds every row, since any position or header may have moved.
     */
    public void setItems(ArrayList<ProjectModel> pips) {
        items.clear();
        String lastType = "";
        int index = 0;
        int headers = 0;
        int currPaddingItemCount = 1;
        for (int i = 0; i < pips.size(); i++) {
            ProjectModel item = pips.get(i);
            String type = "" + item.getTemplates().size();
            if (!TextUtils.equals(lastType, type)) {
                final ProjectModel header = new ProjectModel();
                index = i + headers;
                headers += 1;
                currPaddingItemCount = 1;
                header.setSelected(true);
                header.setName(type);
                header.setWidth(1);
                header.setHeight(index);
                items.add(header);
                lastType = type;
            }
            item.setHeight(index);
            item.setWidth(currPaddingItemCount);
            item.setSelected(false);
            items.add(item);
        }
        notifyDataSetChanged();
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        refreshHeaders();


    }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
        refreshHeaders();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



}
