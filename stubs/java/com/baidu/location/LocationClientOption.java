// Stands in for Baidu location's LocationClientOption (com.baidu.location), not served.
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
}
