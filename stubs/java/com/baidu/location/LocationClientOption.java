// Stands in for Baidu location's LocationClientOption (com.baidu.location), not served. Of the
// settings, the stand-in acts on scanSpan (repeat interval, 0 = once); the rest are kept only.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    private String coorType = "gcj02";
    private int scanSpan;
    private boolean needAddress;
    private boolean openGps;
    private LocationMode mode = LocationMode.Hight_Accuracy;

    public void setCoorType(String coorType) { this.coorType = coorType; }
    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }
    public void setIsNeedAddress(boolean needAddress) { this.needAddress = needAddress; }
    public void setOpenGps(boolean openGps) { this.openGps = openGps; }
    public void setLocationMode(LocationMode mode) { this.mode = mode; }
    public String getCoorType() { return coorType; }
    public int getScanSpan() { return scanSpan; }
    public LocationMode getLocationMode() { return mode; }
    public void setOpenGnss(boolean openGnss) { this.openGps = openGnss; }
    /** "all" asks for the address with the fix, as setIsNeedAddress(true) does. */
    public void setAddrType(String addrType) { this.needAddress = "all".equals(addrType); }
    public void setIsNeedLocationDescribe(boolean on) {}
    public void setIsNeedLocationPoiList(boolean on) {}
    public void setNeedDeviceDirect(boolean on) {}
    public void setEnableSimulateGnss(boolean on) {}
    public void setLocationNotify(boolean on) {}
    public void setIgnoreKillProcess(boolean on) {}
    public void SetIgnoreCacheException(boolean on) {}
    public void setIsNeedAltitude(boolean on) {}
    public void setNeedNewVersionRgc(boolean on) {}
}
