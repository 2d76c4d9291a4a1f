/*
 * Shows a vertical list of categories, where each row has a title, a horizontal strip of style
 * cards and a "more" button. Every bind builds a fresh ItemCardAdapter over that category's
 * styles. A card tap is forwarded to the listener given to this adapter and then logged under the
 * category name. The "more" button first goes through AdManager's click handling. Only when that
 * callback finishes does it open CategoryListActivity with the category name and its full style
 * list. Every element of the item list is read as a Category, whatever view type it is bound with.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import listener.AdCallback;
import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.Activity.CategoryListActivity;
import selberel.bokehphotoeditor.editor.model.Category;
import selberel.bokehphotoeditor.editor.model.StyleItem;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class CategoryAdapter3 extends RecyclerView.Adapter {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Held by reference as passed in, so changes to the caller's list show up on the next count or
     * bind. Every element must be a Category or binding fails with a ClassCastException.
     */
    List<Object> items;
    private final Activity activity;
    private ItemCardAdapter.OnItemClickListener listener;
    public CategoryAdapter3(Activity activity, List<Object> items, ItemCardAdapter.OnItemClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // One layout is used for every row, so the viewType argument does not affect what is
        // created.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // The cast fails for any element that is not a Category, since no view type check happens
        // first.
        Category category = (Category) items.get(position);
        final List<StyleItem> styles = category.getStyles();
        String name = category.getName();
        categoryViewHolder.title.setText(name);
        // A recycled row keeps its inner RecyclerView, so a new horizontal layout manager and
        // adapter are attached on every bind to replace the previous category's cards.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        categoryViewHolder.recyclerView.setLayoutManager(layoutManager);

        // The inner adapter shows at most ten cards. The wrapper forwards the chosen style to the
        // outer listener before logging, so the outer listener sees the click even if logging
        // fails.
        ItemCardAdapter cardAdapter = new ItemCardAdapter(activity, category.getStyles(), new ItemCardAdapter.OnItemClickListener() {
            @Override
            public void onItemSelected(StyleItem model) {
                listener.onItemSelected(model);
                AppUtils.logEvent(category.getName());

            }
        });

        categoryViewHolder.recyclerView.setAdapter(cardAdapter);
        categoryViewHolder.recyclerView.setHasFixedSize(true);
        categoryViewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is started only from onAdFinished, so nothing opens if the ad manager
                // never calls back. The multiClick flag is not consulted.
                AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean multiClick) {
                        Intent intent = new Intent(activity, CategoryListActivity.class);
                        intent.putExtra("CategoryName", name);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // This cast requires getStyles to return an ArrayList whose elements are
                        // Parcelable, or it throws a ClassCastException at click time.
                        intent.putParcelableArrayListExtra("CategoryData", (ArrayList<? extends Parcelable>) styles);
                        activity.startActivity(intent);
                    }
                }, AdConfig.AdPlacement.MAIN_CLICK);

            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per element, with no header row added to the count.
        return items.size();
    }



    /**
     * The three views are looked up once per holder and reused across binds.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;
        protected TextView moreButton;
        protected RecyclerView recyclerView;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.itemTitle);
            moreButton = itemView.findViewById(R.id.tv_More);
            recyclerView = itemView.findViewById(R.id.recycler_view_list);
        }
    }
}
