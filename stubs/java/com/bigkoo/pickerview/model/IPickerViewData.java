// Stands in for Android-PickerView's IPickerViewData (com.bigkoo.pickerview.model), not served
// at the version the code uses: the text an option shows.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
