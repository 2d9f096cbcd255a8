/*
 * Carries a column count, a row count and the set of selected grid Points as a Parcelable. The
 * parcel holds mbCol, mRow, the set size, then each Point through writeParcelable.
 */
package com.module.core.bean.param

import android.graphics.Point
import android.os.Parcel
import android.os.Parcelable

data class MotionRectResponse(
    val mbCol: Int,
    val mRow: Int,
    /**点的坐标*/
    val selectPoint: HashSet<Point>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.mbCol)
        dest.writeInt(this.mRow)
        dest.writeInt(this.selectPoint.size)
        for (point in this.selectPoint) {
            dest.writeParcelable(point, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MotionRectResponse> {
        override fun createFromParcel(source: Parcel): MotionRectResponse {
            val mbCol = source.readInt()
            val mRow = source.readInt()
            val size = source.readInt()
            val set = HashSet<Point>(size)
            for (i in 0 until size) {
                // readParcelable consumes the class name that writeParcelable put before each
                // Point. HashSet iteration order is not kept, so points may come back in a
                // different order.
                set.add(source.readParcelable<Point>(MotionRectResponse::class.java.classLoader)!!)
            }
            return MotionRectResponse(mbCol, mRow, set)
        }

        override fun newArray(size: Int): Array<MotionRectResponse?> {
            return arrayOfNulls(size)
        }
    }
}
