/*
 * Serializable address row with twelve string fields. The no-argument constructor leaves every
 * field null; the other copies four values from an AddressData and leaves the other eight null for
 * setters to fill. The nested AddressBean is empty.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class UserAddress implements Serializable {
    /**
     * Needed alongside the copying constructor, since declaring that one removes the implicit
     * default constructor.
     */
    public UserAddress() {
    }

    /** The address list's row from the server's address entry. */
    public UserAddress(AddressData ad) {
        // Reads ad without a null check, so a null argument throws NullPointerException here; the
        // four values are copied by reference and not validated.
        this.id = ad.getId();
        this.consignee = ad.getConsignee();
        this.consigneeMobile = ad.getConsigneeMobile();
        this.address = ad.getAddress();
    }

    private String address;
    /**
     * A flag kept as text, so callers compare its string value; the copying constructor never sets
     * it.
     */
    private String is_store_address;
    private String id;
    private String consignee;
    private String consigneeMobile;
    private String tip;
    private String addressType;
    /**
     * The location codes, addressPrefix and postCode are only filled through setters; nothing here
     * ties them to address.
     */
    private String provienceCode;
    private String regionCode;
    private String cityLocationCode;
    private String addressPrefix;
    private String postCode;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIs_store_address() {
        return is_store_address;
    }

    public void setIs_store_address(String is_store_address) {
        this.is_store_address = is_store_address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getProvienceCode() {
        return provienceCode;
    }

    public void setProvienceCode(String provienceCode) {
        this.provienceCode = provienceCode;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getCityLocationCode() {
        return cityLocationCode;
    }

    public void setCityLocationCode(String cityLocationCode) {
        this.cityLocationCode = cityLocationCode;
    }

    public String getAddressPrefix() {
        return addressPrefix;
    }

    public void setAddressPrefix(String addressPrefix) {
        this.addressPrefix = addressPrefix;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    /**
     * Has no members, so an instance carries no data.
     */
    public static class AddressBean implements Serializable {
    }
}
