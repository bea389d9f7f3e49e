/*
 * Third-level picker item, the city or locality under a region, filled by Gson from the address
 * JSON resource; getPickerViewText gives the label the picker shows.
 */
package com.elvatro.shop.adress;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 城市实体类 封装
 *
 */
public class City implements IPickerViewData {
    /**
     * Gson fills these fields by matching their names to the JSON keys, so renaming them breaks
     * parsing unless the JSON keys change too.
     */
    private String CityLocationsID;
    private String CityLocationCode;
    private String CityLocationName;

    public String getCityLocationsID() {
        return CityLocationsID;
    }

    public void setCityLocationsID(String cityLocationsID) {
        CityLocationsID = cityLocationsID;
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

    @Override
    public String getPickerViewText() {
        //这里返回的数据就是指你想要显示的数据，公开的接口IPickerViewData
        return CityLocationName;
    }
}
