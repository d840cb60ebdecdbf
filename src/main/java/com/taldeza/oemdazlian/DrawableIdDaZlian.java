/*
 * Maps drawable slots to this variant's images. It replaces the title background, the capture and
 * play/pause selectors, the camera and storage toggle states and the connect guides, and inherits
 * every other drawable from the Waycam set.
 */
package com.taldeza.oemdazlian;

import android.content.Context;

import com.zoulequan.base.oem.waycam.DrawableIdWaycam;
import com.zoulequan.base.utils.Utils;

public class DrawableIdDaZlian extends DrawableIdWaycam {

    @Override
    public int title_bg() {
        return R.drawable.dazlian_title_bg;
    }

    @Override
    public int btn_camera_toggle_nor() {
        return R.drawable.dazlian_btn_camera_toggle_nor;
    }

    /**
     * The connect and unconnect icons come from the base module's R class rather than this
     * package's R, so they resolve to the base module's artwork.
     */
    @Override
    public int camera_icon_connect() {
        return com.zoulequan.base.R.drawable.camera_icon_connect;
    }

    @Override
    public int camera_icon_unconnect() {
        return com.zoulequan.base.R.drawable.camera_icon_unconnect;
    }

    @Override
    public int connect_guide_1() {
        return R.drawable.connect_guide_1;
    }

    /**
     * Chooses the second connect guide by context: the Chinese image when Utils.isZh is true for
     * it, otherwise the _en image. The first guide uses a single image for every locale.
     */
    @Override
    public int connect_guide_2(Context context) {
        return Utils.isZh(context) ? R.drawable.connect_guide_2 : R.drawable.connect_guide_2_en;
    }

    @Override
    public int selector_capture() {
        return R.drawable.selector_capture1;
    }

    /**
     * Landscape returns the same selector as the portrait capture button.
     */
    @Override
    public int selector_capture_land() {
        return R.drawable.selector_capture1;
    }

    @Override
    public int selector_button_play() {
        return R.drawable.selector_button_paly1;
    }

    @Override
    public int btn_camera_toggle_selected() {
        return R.drawable.dazlian_btn_camera_toggle_selected;
    }

    @Override
    public int selector_button_pause() {
        return R.drawable.selector_button_pause1;
    }

    @Override
    public int btn_storage_toggle_nor() {
        return R.drawable.dazlian_btn_storage_nor;
    }

    @Override
    public int btn_storage_toggle_selected() {
        return R.drawable.dazlian_btn_storage_selected;
    }
}
