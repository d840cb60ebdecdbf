/*
 * Stand-in for HiSilicon's camera library (no registry serves it): the connected camera. The
 * camera itself is a device and is not rebuilt.
 */
package com.hisilicon.cameralib.device;

public class CameraDevice {
    private final DeviceProtocol deviceProtocol = new DeviceProtocol();

    public DeviceProtocol getDeviceProtocol() {
        return deviceProtocol;
    }
}
