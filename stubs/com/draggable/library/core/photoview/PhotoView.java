/*
 * Stand-in for the draggable image viewer library's PhotoView (no registry serves it): a plain
 * ImageView, whose members are all that the screens call.
 */
package com.draggable.library.core.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
