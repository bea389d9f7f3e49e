/*
 * Feeds a wheel picker with display names from one of four lists, chosen by an integer type given
 * at construction: 1 for provinces, 2 for regions, 3 for cities and any other value for bank
 * entries. Only the list for that type is filled, and getItemText and getItemsCount branch on the
 * same type.
 */
package com.elvatro.shop.adapter;

import android.content.Context;

import com.elvatro.shop.adress.City;
import com.elvatro.shop.adress.Provience;
import com.elvatro.shop.adress.Region;
import com.elvatro.shop.model.response.BankData;
import com.elvatro.shop.widget.adapter.AbstractWheelTextAdapter;

import java.util.List;

/**
 * The simple Array wheel adapter
 */
public class ArrayWheelAdapter extends AbstractWheelTextAdapter {

    // items
    private List<Provience> items1;
    private List<Region> items2;
    private List<City> items3;
    private List<BankData> items4;

    /**
     * Decides which single list is filled and read; it is assigned only in the constructor.
     */
    private int type;


    /**
     * Constructor
     *
     * @param context
     *            the current context
     * @param data
     *            the data
     */
    public ArrayWheelAdapter(Context context, Object data,int type) {
        super(context);
        this.type = type;

        // The casts are unchecked, so data of the wrong list type fails only later, when an
        // element is read as the expected class.
        if (type == 1) {
            items1 = (List<Provience>) data;
        }else if (type == 2) {
            items2 = (List<Region>) data;
        }else if (type == 3) {
            items3 = (List<City>) data;
        }else {
            items4 = (List<BankData>) data;
        }
    }

    @Override
    public CharSequence getItemText(int index) {
        if (type == 1) {
            if (index >= 0 && index < items1.size()) {

                return items1.get(index).getProvienceName();
            }
        }else if (type == 2) {
            if (index >= 0 && index < items2.size()) {
                return items2.get(index).getRegionName();

            }
        }else if (type == 3) {
            if (index >= 0 && index < items3.size()) {
                return items3.get(index).getCityLocationName();

            }
        }else {
            if (index >= 0 && index < items4.size()) {
                return items4.get(index).getName();

            }
        }

        // An out-of-range index returns null instead of throwing.
        return null;
    }

    @Override
    public int getItemsCount() {
        if (type == 1) {
            return items1.size();
        }else if (type == 2) {
            return items2.size();
        }else if (type == 3) {
            return items3.size();
        }else{
            return items4.size();
        }

    }
}
