/*
 * Layout resources that a variant supplies to the base module's screens.
 */
package com.zoulequan.base.oem;

public interface ILayoutId {
    int welcome();

    int main();

    int preference_list_fragment();

    int preference();

    /** An R.xml preference screen, not a layout. */
    int phonepreferences();

    int dialog_agreement();

    int dialog_file_action();

    int dialog_file_info();

    int dialog_listshow();

    int device_manager();

    int alertdialog_progress();

    int activity_device_scanf();

    int device_item_select();

    int file_browser_gridview();

    int gps_main();

    int media_controller();
}
