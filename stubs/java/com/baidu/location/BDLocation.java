// Stands in for Baidu location's BDLocation (com.baidu.location), not served: one position fix.
// A failed fix has the SDK's failure values: coordinates Double.MIN_VALUE and a failure locType.
package com.baidu.location;

public class BDLocation {
    /** locType of a satellite fix, of a network fix, and of "no means of locating" (a failure). */
    public static final int TypeGpsLocation = 61, TypeNetWorkLocation = 161, TypeCriteriaException = 62;
    /** locType of a fix from the SDK's cache and of an offline fix. */
    public static final int TypeCacheLocation = 65, TypeOffLineLocation = 66;

    private final double latitude;
    private final double longitude;
    int locType;
    String addrStr, province, city, district, town, street, floor;
    /** Accuracy radius in metres and coordinate system of the fix (the stand-in's fixes are bd09ll). */
    float radius;
    String coorType = "bd09ll";

    public BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public int getLocType() { return locType; }
    public String getAddrStr() { return addrStr; }
    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getDistrict() { return district; }
    public String getTown() { return town; }
    public String getStreet() { return street; }
    public String getFloor() { return floor; }
    public float getRadius() { return radius; }
    public String getCoorType() { return coorType; }
}
