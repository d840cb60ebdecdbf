/*
 * Points the welcome and main screens, preference views, dialogs, device scan list, file grid, GPS
 * view and media controller at this variant's own layouts. Every layout not overridden here comes
 * from the Waycam set.
 */
package com.taldeza.oemdazlian;

import com.zoulequan.base.oem.waycam.LayoutIdWaycam;

public class LayoutIdDaZlian extends LayoutIdWaycam {

    @Override
    public int welcome() {
        return R.layout.dazlian_welcome;
    }

    @Override
    public int main() {
        return R.layout.dazlian_main;
    }

    @Override
    public int preference_list_fragment() {
        return R.layout.dazlian_preference_list_fragment;
    }

    @Override
    public int preference() {
        return R.layout.dazlian_preference;
    }

    /**
     * Unlike its neighbours, this returns an R.xml resource rather than an R.layout one.
     */
    @Override
    public int phonepreferences() {
        return R.xml.dazlian_phonepreferences;
    }


    @Override
    public int dialog_agreement() {
        return R.layout.dazlian_dialog_agreement;
    }

    @Override
    public int dialog_file_action() {
        return R.layout.dazlian_dialog_file_action;
    }

    @Override
    public int dialog_file_info() {
        return R.layout.dazlian_dialog_file_info;
    }

    @Override
    public int dialog_listshow() {
        return R.layout.dazlian_dialog_listshow;
    }

    /**
     * The device manager layout is the only one here without the dazlian_ prefix, and its name,
     * device_manage, differs from the method name.
     */
    @Override
    public int device_manager() {
        return R.layout.device_manage;
    }

    @Override
    public int alertdialog_progress() {
        return R.layout.dazlian_alertdialog_progress;
    }

    @Override
    public int activity_device_scanf() {
        return R.layout.dazlian_activity_device_scanf;
    }

    @Override
    public int device_item_select() {
        return R.layout.dazlian_device_item_select;
    }


    @Override
    public int file_browser_gridview() {
        return R.layout.dazlian_file_browser_gridview;
    }

    @Override
    public int gps_main() {
        return R.layout.dazlian_gps_main;
    }

    @Override
    public int media_controller() {
        return R.layout.dazlian_media_controller;
    }
}
