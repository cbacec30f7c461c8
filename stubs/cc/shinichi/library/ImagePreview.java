/*
 * Stand-in for the image preview library, which is not served here: start() opens
 * ImagePreviewActivity on the set image. Drag-to-close and the download button are not rebuilt.
 */
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

public class ImagePreview {
    private static final ImagePreview instance = new ImagePreview();
    private Context context;
    private String image;

    public static ImagePreview getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setEnableDragClose(boolean enable) {
    }

    public void setShowDownButton(boolean show) {
    }

    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class).putExtra("image", image));
        context = null;
    }
}
