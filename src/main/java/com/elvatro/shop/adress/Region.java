/*
 * Second-level picker item, filled by Gson inside a Provience. Its city list becomes the third
 * picker column, and getPickerViewText gives the region label.
 */
package com.elvatro.shop.adress;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 区实体类 封装
 *
 */
public class Region implements IPickerViewData {
    private String RegionId;
    private String RegionCode;//Code
    private String RegionName;
    /**
     * When this list is empty or RegionName is null, initJsonData puts a single null entry in its
     * place in the third column.
     */
    private List<City> city;

    public String getRegionId() {
        return RegionId;
    }

    public void setRegionId(String regionId) {
        RegionId = regionId;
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

    public List<City> getCity() {
        return city;
    }

    public void setCity(List<City> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        //这里返回的数据就是指你想要显示的数据，公开的接口IPickerViewData
        return RegionName;
    }
}
