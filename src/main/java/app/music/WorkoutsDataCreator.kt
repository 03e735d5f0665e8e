/*
 * Rebuilds WorkoutsData from a Parcel by reading values in a fixed order that must match how they
 * were written; each of the three list fields gets exactly one element.
 */
package app.music

import android.os.Parcel
import android.os.Parcelable

import com.norvitia.valrotec.models.WorkoutsData

class WorkoutsDataCreator : Parcelable.Creator<WorkoutsData> {
    override fun createFromParcel(parcel: Parcel) = WorkoutsData(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        listOf(parcel.readInt()),
        listOf(parcel.readInt()),
        parcel.readInt(),
        listOf(parcel.readString()) as List<String>,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * Returns an array of the given size with every slot null.
     */
    override fun newArray(size: Int): Array<WorkoutsData?> {
        return arrayOfNulls(size)
    }

}
