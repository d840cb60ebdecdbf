/*
 * One banner page: its image, its caption and its view type.
 */
package com.zoulequan.base.bean;

public class DataBean {
    public final int imageRes;
    public final String title;
    public final int viewType;

    public DataBean(int imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }
}
