/*
 * Stand-in for HiSilicon's camera library (no registry serves it): a saved device, its Wi-Fi
 * name and password.
 */
package com.hisilicon.cameralib.bean;

public class DevInfo {
    public final String ssid;
    public final String pwd;

    public DevInfo(String ssid, String pwd) {
        this.ssid = ssid;
        this.pwd = pwd;
    }
}
