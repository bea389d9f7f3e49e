/*
 * Pairs a description name with its text as two independent strings. The class is Serializable, so
 * both fields are written with the object by Java serialization.
 */
package com.elvatro.shop.model;

import java.io.Serializable;

public class Puredesc implements Serializable {

    private String productDescName;
    private String productDesc;

    public String getProductDescName() {
        return productDescName;
    }

    public void setProductDescName(String productDescName) {
        this.productDescName = productDescName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }
}
