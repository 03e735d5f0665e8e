package app.music

import android.os.Parcel
import android.os.Parcelable

import com.norvitia.valrotec.models.WorkoutsData
import com.google.android.gms.internal.measurement.b5_2

class WorkoutsDataCreator : Parcelable.Creator<WorkoutsData> {
    /**
     * Reads fields in exactly the order and types they were written; any change to the writer must
     * be mirrored here.
     */
    override fun createFromParcel(parcel: Parcel) = WorkoutsData(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        b5_2.G(parcel.readInt()),
        b5_2.G(parcel.readInt()),
        parcel.readInt(),
        b5_2.G(parcel.readString()),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * Returns an array of nulls of the requested size.
     */
    override fun newArray(size: Int): Array<WorkoutsData?> {
        return arrayOfNulls(size)
    }

}
