/*
 * Builds a shop list entry either from a FactoryInfo or from a FactoryDetail plus explicit ids,
 * and passes it between Android components as a Parcelable. The protected Parcel constructor and
 * writeToParcel must handle the same fields in the same order. Because tags and hotProducts are
 * never written, they arrive as null after a round trip.
 */
package com.elvatro.store.entity

import android.os.Parcel
import android.os.Parcelable

class FactoryListBean : Parcelable {

    var shopId: Int = 0
    var supplierId: Int = 0
    var name: String? = null
    var describeAppraise: Double = 0.toDouble()
    var serviceAppraise: Double = 0.toDouble()
    var deliveryAppraise: Double = 0.toDouble()
    var logo: String? = null
    var tags: List<String>? = null
    var hotProducts: List<HotProducts>? = null
    var starLevel: Double = 0.toDouble()

    class HotProducts {
        var productId: String? = null
        var productImage: String? = null
    }

    /**
     * Copies the ids, the name and the three appraisals; logo and starLevel keep their defaults of
     * null and 0.0.
     */
    constructor(info: FactoryInfo) {
        this.shopId = info.shopId
        this.supplierId = info.supplierId
        this.name = info.name
        this.describeAppraise = info.describeAppraise
        this.serviceAppraise = info.serviceAppraise
        this.deliveryAppraise = info.deliveryAppraise
    }

    /**
     * FactoryDetail has no shop id, so the caller supplies shopId; logo and starLevel stay at
     * their defaults here too.
     */
    constructor(shopId: Int, supplierId: Int, factoryDetail: FactoryDetail) {
        this.shopId = shopId
        this.supplierId = supplierId
        this.name = factoryDetail.name
        this.describeAppraise = factoryDetail.describeAppraise
        this.serviceAppraise = factoryDetail.serviceAppraise
        this.deliveryAppraise = factoryDetail.deliveryAppraise
    }

    /**
     * Reads int, int, string, string, then four doubles, mirroring writeToParcel; reordering
     * either side shifts values into the wrong fields.
     */
    protected constructor(`in`: Parcel) {
        shopId = `in`.readInt()
        supplierId = `in`.readInt()
        name = `in`.readString()
        logo = `in`.readString()
        describeAppraise = `in`.readDouble()
        serviceAppraise = `in`.readDouble()
        deliveryAppraise = `in`.readDouble()
        starLevel = `in`.readDouble()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(shopId)
        dest.writeInt(supplierId)
        dest.writeString(name)
        dest.writeString(logo)
        dest.writeDouble(describeAppraise)
        dest.writeDouble(serviceAppraise)
        dest.writeDouble(deliveryAppraise)
        dest.writeDouble(starLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR gives the JVM class a static CREATOR field, which Android's Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<FactoryListBean> {
        override fun createFromParcel(parcel: Parcel): FactoryListBean {
            return FactoryListBean(parcel)
        }

        /**
         * Returns an array of the requested size holding only nulls.
         */
        override fun newArray(size: Int): Array<FactoryListBean?> {
            return arrayOfNulls(size)
        }
    }
}
