/*
 * Carries a scroll position alongside a view's base saved state through a Parcel, writing and
 * reading the superclass state first and the int after it.
 */
package com.dorleza.customers.ui.views;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class RecyclerSavedState extends View.BaseSavedState {

    public int scrollPosition;

    RecyclerSavedState(Parcel in) {
        super(in);
        // Must read in the same order writeToParcel writes, super state then scrollPosition, or
        // the restored values shift.
        scrollPosition = in.readInt();
    }

    public static final Parcelable.Creator<RecyclerSavedState> CREATOR = new Parcelable.Creator<RecyclerSavedState>() {
        @Override
        public RecyclerSavedState createFromParcel(Parcel in) {
            return new RecyclerSavedState(in);
        }

        @Override
        public RecyclerSavedState[] newArray(int size) {
            return new RecyclerSavedState[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(scrollPosition);
    }

}
