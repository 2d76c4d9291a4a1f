package listener;

import norvania.photoeditor.model.PhotoItem;

/** Taps on the rows of ImageItemAdapter's grid. */
public interface PhotoActionListener {
    void onPhotoClick(int position, PhotoItem item);

    void onPhotoLongClick(int position, PhotoItem item);

    void onLockClick(int position, PhotoItem item);
}
