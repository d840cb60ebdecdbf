/*
 * Drawable resources that a variant supplies to the base module's screens.
 */
package com.zoulequan.base.oem;

import android.content.Context;

public interface IDrawableId {
    int title_bg();

    int btn_camera_toggle_nor();

    int btn_camera_toggle_selected();

    int btn_storage_toggle_nor();

    int btn_storage_toggle_selected();

    int camera_icon_connect();

    int camera_icon_unconnect();

    int connect_guide_1();

    /** May depend on the context's language. */
    int connect_guide_2(Context context);

    int selector_capture();

    int selector_capture_land();

    int selector_button_play();

    int selector_button_pause();
}
