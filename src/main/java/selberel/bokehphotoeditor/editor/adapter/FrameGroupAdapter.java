/*
 * Shows frame categories as rows, each with its title, a nested list of that category's items and
 * a "more" control. Tapping "more" opens the full category screen after an ad step. groups holds
 * plain Object entries, and each one is cast to ItemGroup at bind time. Opening a category hands
 * its item list to ShowSelectFrameListActivity through a static field and passes its title as the
 * "name" extra.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.FrameListItemBinding;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig.AdPlacement;

import selberel.bokehphotoeditor.editor.Activity.ShowSelectFrameListActivity;
import selberel.bokehphotoeditor.editor.model.ItemGroup;

public class FrameGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Activity activity;
    /**
     * Every element has to be an ItemGroup; onBindViewHolder casts each one, and any other type
     * throws ClassCastException.
     */
    List<Object> groups;

    public FrameGroupAdapter(Activity activity, List<Object> groups) {
        this.activity = activity;
        this.groups = groups;
    }

    private void openCategory(ItemGroup itemGroup, boolean isAd) {
        // The static field is set before startActivity so the new screen can read the list; the
        // list is handed over by reference, not through the Intent.
        ShowSelectFrameListActivity.frameList = itemGroup.getItems();
        Intent showSelectFrameList = new Intent(activity, ShowSelectFrameListActivity.class);
        showSelectFrameList.putExtra("name", itemGroup.getTitle());
        activity.startActivity(showSelectFrameList);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        // Only one view type is created, so every holder here is a CategoryViewHolder.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        ItemGroup itemGroup = (ItemGroup) groups.get(position);
        // Concatenating with "" shows a null title as the text "null" instead of failing.
        categoryViewHolder.binding.frameName.setText(itemGroup.getTitle() + "");
        // A fresh CollageAdapter is set on each bind, and taps on its items need the activity to
        // be a CollageModuleActivity.
        categoryViewHolder.binding.frameListRecyclerView.setAdapter(new CollageAdapter(activity, itemGroup.getItems()));

        categoryViewHolder.binding.more.setOnClickListener(view -> showAdThenOpenCategory(itemGroup, view));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(FrameListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private void showAdThenOpenCategory(final ItemGroup itemGroup, View view) {
        // The category opens only from this callback, once AdManager has handled the MAIN_CLICK
        // placement.
        AdManager.getInstance(activity).handleAdClick(
                isLoaded -> openCategory(itemGroup, isLoaded), // handle ad result
                AdPlacement.MAIN_CLICK
        );
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        FrameListItemBinding binding;

        public CategoryViewHolder(@NonNull FrameListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
