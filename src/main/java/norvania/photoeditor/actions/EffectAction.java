/*
 * Runs the filter-list editing mode of the image activity. It loads filter items for a
 * subcategory, and a tapped item's filter is handed to the activity. A background task applies the
 * item at the current position to the source bitmap. Afterwards the selection returns to the first
 * item, the activity gets a newly constructed Filter, and applyChanges runs if the caller asked
 * for it.
 */
package norvania.photoeditor.actions;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import callback.TaskCallback;
import norvania.com.imageprocessing.ImageProcessing;
import norvania.com.imageprocessing.filter.Filter;
import norvania.photoeditor.model.FilterItem;
import norvania.photoeditor.model.PhotoItem;
import norvania.photoeditor.task.FilterTask;
import norvania.photoeditor.ui.activity.ImageProcessingActivity;
import norvania.photoeditor.utils.FileUtils;
import debug.DebugLog;
import res.AppResources;
import store.FilterStore;

import java.util.List;

@SuppressLint("UseSparseArrays")
public class EffectAction extends ImageAction {
    private static final String TAG = "e";

    @Override
    public void applyFilterAsync(boolean onFilterComplete) {
        // When the action is unavailable, no task is created.
        if (!isAvailable()) {
            return;
        }
        FilterTask task = new FilterTask(activity, new TaskCallback() {

            @Override
            public Bitmap doInBackground() {
                Bitmap result = null;
                try {
                    // Position is read when the background work runs, so the item selected at that
                    // moment is rendered. A non-FilterItem there makes the cast throw, which the
                    // catch below absorbs.
                    Filter filter = ((FilterItem) items.get(position)).getFilter();
                    result = ImageProcessing.applyFilter(activity.getSourceBitmap(), filter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            @Override
            public void onPostExecute() {
                // Reset the selection to the first item
                items.get(position).setSelected(false);
                position = 0;
                itemId = 0;
                selectedItem = null;
                activity.setFilter(new Filter());
                items.get(position).setSelected(true);
                adapter.notifyDataSetChanged();
                listView.setSelection(0);

                // The flag chooses whether the rendered result is committed through applyChanges
                // or left as is.
                if (onFilterComplete) {
                    applyChanges();
                }
            }
        });
        task.execute();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        DebugLog.log(TAG, "attach");
        // A null mask view is attached both here and on resume, so this mode shows no mask
        // overlay.
        activity.attachMaskView(null);
    }

    @Override
    public View inflateLayout() {
        view = LayoutInflater.from(activity).inflate(AppResources.Layout.FILTER_LIST, null);
        return view;
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        DebugLog.log(TAG, "onActivityResume");
        activity.attachMaskView(null);
    }

    @Override
    public void restoreInstanceState(Bundle savedState) {
        super.restoreInstanceState(savedState);
        DebugLog.log(TAG, "restoreInstanceState");
    }

    @Override
    protected List<? extends PhotoItem> loadFilters(long subCategoryId, String folder) {
        FilterStore filterStore = new FilterStore(activity);
        List<FilterItem> filters = filterStore.getFilters(subCategoryId);

        // Paths are rewritten only for a non-empty folder: folder "x" with name "y" gives
        // ROOT_PATH + "/x/y". Otherwise the store's paths are kept.
        if (folder != null && folder.length() > 0) {
            for (FilterItem filter : filters) {
                filter.setPath(FileUtils.ROOT_PATH.concat("/").concat(folder).concat("/").concat(filter.getName()));
                filter.setFolder(folder);
            }
        }

        return filters;
    }

    @Override
    protected void selectItem(int position) {
        PhotoItem item = items.get(position);
        Filter filter = ((FilterItem) item).getFilter();
        // Only passes the filter to the activity; the bitmap is rendered later by
        // applyFilterAsync.
        activity.setFilter(filter);
    }

    public EffectAction(ImageProcessingActivity activity) {
        super(activity, "filter");
    }

    @Override
    public String getActionName() {
        return "EffectAction";
    }
}
