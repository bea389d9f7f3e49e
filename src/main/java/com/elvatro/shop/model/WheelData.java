/*
 * Holds one province, region and district choice as three code-and-name pairs, all Strings, with
 * getters and setters that pass values straight in and out.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class WheelData implements Serializable{
    /**
     * The codes in the trailing notes are kept here as text, so compare them with equals rather
     * than as numbers.
     */
    private String ProvienceCode;//: 370000,
    private String ProvienceName;//: "山东省",
    private String RegionCode;//: 370100,
    private String RegionName;//: "济南市",
    private String CityLocationCode;//: 370101,
    private String CityLocationName;//: "历下区"

    public String getProvienceCode() {
        return ProvienceCode;
    }

    public void setProvienceCode(String provienceCode) {
        // No this prefix is needed because the parameter starts lowercase and the field starts
        // uppercase. Renaming the parameter to match the field exactly would turn this line into a
        // self-assignment and leave the field null.
        ProvienceCode = provienceCode;
    }

    public String getProvienceName() {
        return ProvienceName;
    }

    public void setProvienceName(String provienceName) {
        ProvienceName = provienceName;
    }

    public String getRegionCode() {
        return RegionCode;
    }

    public void setRegionCode(String regionCode) {
        RegionCode = regionCode;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    public String getCityLocationCode() {
        return CityLocationCode;
    }

    public void setCityLocationCode(String cityLocationCode) {
        CityLocationCode = cityLocationCode;
    }

    public String getCityLocationName() {
        return CityLocationName;
    }

    public void setCityLocationName(String cityLocationName) {
        CityLocationName = cityLocationName;
    }
}
