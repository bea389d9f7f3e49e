// Stands in for Baidu map's PoiInfo (com.baidu.mapapi.search.core), not served: one place found.
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * This stub's place holds only these six fields; the SDK's PoiInfo also has others, such as uid
 * and phoneNum.
 */
public class PoiInfo implements Parcelable {
    public String name;
    public String address;
    public String province;
    public String city;
    public String area;
    public LatLng location;

    public PoiInfo() {}

    @Override public String toString() { return "PoiInfo: name = " + name + "; address = " + address + "; city = " + city + "; location = " + location; }
    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeParcelable(location, flags);
    }

    public static final Creator<PoiInfo> CREATOR = new Creator<PoiInfo>() {
        @Override public PoiInfo createFromParcel(Parcel in) {
            PoiInfo p = new PoiInfo();
            p.name = in.readString();
            p.address = in.readString();
            p.province = in.readString();
            p.city = in.readString();
            p.area = in.readString();
            p.location = in.readParcelable(LatLng.class.getClassLoader());
            return p;
        }
        @Override public PoiInfo[] newArray(int size) { return new PoiInfo[size]; }
    };
}
