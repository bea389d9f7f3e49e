/*
 * Top-level picker item, filled by Gson from one element of the address JSON array. Its regions
 * list becomes the second picker column when this province is selected, and getPickerViewText
 * gives the province label.
 */
package com.elvatro.shop.adress;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 省实体类 封装
 *
 */
public class Provience implements IPickerViewData {
    private String ProvienceId;
    private String ProvienceCode;
    private String ProvienceName;
    /**
     * Read in initJsonData, where each entry becomes one second-column option under this province.
     */
    private List<Region> regions;

    public Region getRegions1() {
        return regions1;
    }

    public void setRegions1(Region regions1) {
        this.regions1 = regions1;
    }

    private Region regions1;

    public String getProvienceId() {
        return ProvienceId;
    }

    public void setProvienceId(String provienceId) {
        ProvienceId = provienceId;
    }

    public String getProvienceCode() {
        return ProvienceCode;
    }

    public void setProvienceCode(String provienceCode) {
        ProvienceCode = provienceCode;
    }

    public String getProvienceName() {
        return ProvienceName;
    }

    public void setProvienceName(String provienceName) {
        ProvienceName = provienceName;
    }

    public List<Region> getRegions() {
        return regions;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }

    @Override
    public String getPickerViewText() {
        //这里返回的数据就是指你想要显示的数据，公开的接口IPickerViewData
        return ProvienceName;
    }
}
