/*
 * Supplies this variant's own color resources for the normal and selected text of the camera and
 * storage toggle buttons; every other color id comes from the inherited Waycam set.
 */
package com.taldeza.oemdazlian;

import com.zoulequan.base.oem.waycam.ColorIdWaycam;

public class ColorIdDaZlian extends ColorIdWaycam {

    @Override
    public int btn_camera_toggle_nor_text_color() {
        return R.color.toggle_camera_nor_text_color;
    }

    @Override
    public int btn_camera_toggle_selected_text_color() {
        return R.color.toggle_camera_selected_text_color;
    }

    @Override
    public int btn_storage_toggle_nor_text_color() {
        return R.color.toggle_storage_nor_text_color;
    }

    @Override
    public int btn_storage_toggle_selected_text_color() {
        return R.color.toggle_storage_selected_text_color;
    }
}
