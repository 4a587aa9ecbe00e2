/*
 * Carries one order's details and implements Parcelable so instances can be passed through Android
 * Parcels. Every field except quantity is a nullable String. writeToParcel writes the fields in
 * one fixed sequence, and the secondary constructor reads them back in that same sequence. CREATOR
 * is what the platform uses to rebuild instances from a Parcel.
 */
package com.zalrevo.panoworld.sapp.models.api.nv.shopping

import android.os.Parcel
import android.os.Parcelable

class OrderInfo(val id: String?, val accountId: String?,
                val productId: String?, val price: String?,
                val quantity: Int, val number: String?,
                val code: String?, val amount: String?, val status: String?,
                val productImgUrl: String?, val orderName: String?, val buyTime: String?) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, with quantity fifth as an Int;
     * any mismatch would shift every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(accountId)
        parcel.writeString(productId)
        parcel.writeString(price)
        parcel.writeInt(quantity)
        parcel.writeString(number)
        parcel.writeString(code)
        parcel.writeString(amount)
        parcel.writeString(status)
        parcel.writeString(productImgUrl)
        parcel.writeString(orderName)
        parcel.writeString(buyTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR because Parcelable lookup expects a static field of that name;
     * newArray returns null slots for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<OrderInfo> {
        override fun createFromParcel(parcel: Parcel): OrderInfo {
            return OrderInfo(parcel)
        }

        override fun newArray(size: Int): Array<OrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
