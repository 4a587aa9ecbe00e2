package com.zalrevo.panoworld.sapp.models.api.homework

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One homework question. body is JSON text whose shape depends on type (word read, sentence,
 * picture choice, game...). Parcelable because LoadingActivity hands the questions to
 * HomeworkActivity in the intent.
 */
data class Question(
    val xid: String,
    val type: Int,
    val sequence: Int,
    @SerializedName("coursework_id")
    val courseworkId: String,
    val title: String,
    val audio: String,
    var body: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(xid)
        parcel.writeInt(type)
        parcel.writeInt(sequence)
        parcel.writeString(courseworkId)
        parcel.writeString(title)
        parcel.writeString(audio)
        parcel.writeString(body)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Question> {
            override fun createFromParcel(parcel: Parcel) = Question(
                parcel.readString() ?: "", parcel.readInt(), parcel.readInt(), parcel.readString() ?: "",
                parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: ""
            )

            override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
        }
    }
}
