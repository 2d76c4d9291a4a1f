/*
 * Callbacks for an item changed on a given view, and for dismissal.
 */
package selberel.bokehphotoeditor.collagemaker.multitouch.custom;

import selberel.bokehphotoeditor.collagemaker.multitouch.controller.BaseItem;

public interface StickerListener {
    void onStickerChanged(PhotoView view, BaseItem item);

    void onDismiss();
}
