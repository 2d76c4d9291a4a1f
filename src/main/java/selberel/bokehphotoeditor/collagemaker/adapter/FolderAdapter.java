/*
 * RecyclerView adapter that shows one row per photo folder: the folder's first image as the cover
 * and its title as the label. Tapping a row goes through AdManager.handleAdClick for the
 * main-click placement. The listener receives the folder once the ad callback finishes, whatever
 * its shouldUse flag is. Items are held as Object and cast to Memo when bound.
 */
package selberel.bokehphotoeditor.collagemaker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;

import selberel.bokehphotoeditor.collagemaker.utils.ImageUtils;

import listener.AdCallback;

import model.Memo;

import java.util.ArrayList;
import java.util.List;

import selberel.bokehphotoeditor.R;

public class FolderAdapter extends RecyclerView.Adapter {


    Activity activity;

    /**
     * Replaced by the list given to the constructor; each element must be a Memo, or binding
     * throws ClassCastException.
     */
    List<Object> items = new ArrayList<Object>();

    LayoutInflater inflater;
    FolderClickListener listener;

    public FolderAdapter(Activity activity, List<Object> items, FolderClickListener folderClickListener) {
        this.activity = activity;
        this.items = items;
        this.listener = folderClickListener;
        inflater = LayoutInflater.from(this.activity);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final FolderViewHolder holder1 = (FolderViewHolder) holder;
        final Memo memo = (Memo) items.get(position);
        // An empty folder clears the image so a recycled row does not keep an earlier folder's
        // cover.
        if (memo.getItems().size() > 0) {
            // The first entry is cast to String and used as the cover path.
            ImageUtils.loadImage(activity, holder1.albumImage, (String) memo.getItems().get(0));
        } else {
            holder1.albumImage.setImageBitmap(null);
        }
        holder1.nameLabel.setText(memo.getTitle());

        holder1.container.setOnClickListener(view -> handleFolderClick(memo ,view));

    }
    /**
     * The shouldUse flag is ignored, so the folder is selected after every ad callback.
     */
    private void handleFolderClick(Memo folder, View view) {
        AdManager.getInstance(activity).handleAdClick(new AdCallback() {
            @Override
            public void onAdFinished(boolean shouldUse) {
                listener.onFolderSelected(folder);
            }
        }, AdConfig.AdPlacement.MAIN_CLICK);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToParent false, because RecyclerView
        // attaches the row itself.
        return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_image_folder, parent, false));
    }

    public interface FolderClickListener {

        public void onFolderSelected(Memo folder);
    }

    /**
     * Looks up the row's views once per holder so binding only has to set their content.
     */
    public static class FolderViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container, placeholder;
        ImageView albumImage;
        TextView nameLabel;
        View divider;


        public FolderViewHolder(@NonNull View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.v1);
            albumImage = itemView.findViewById(R.id.albumImg);
            nameLabel = itemView.findViewById(R.id.lblName);
            container = itemView.findViewById(R.id.main);
            placeholder = itemView.findViewById(R.id.r_placeholder);
        }


    }
}
