/*
 * Color resources that a variant supplies for the camera and storage toggle buttons' text.
 */
package com.zoulequan.base.oem;

public interface IColorId {
    int btn_camera_toggle_nor_text_color();

    int btn_camera_toggle_selected_text_color();

    int btn_storage_toggle_nor_text_color();

    int btn_storage_toggle_selected_text_color();
}
