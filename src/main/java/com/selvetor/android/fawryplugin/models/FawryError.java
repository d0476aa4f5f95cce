/*
 * Parcelable carrier for an error code and message, either copied from an AppException or rebuilt
 * from a parcel, so errors can cross Android component boundaries.
 */
package com.selvetor.android.fawryplugin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.selvetor.android.fawryplugin.exceptions.AppException;

public class FawryError implements Parcelable{

    private int errorCode;
    private String errorMessage;

    public FawryError() {
    }
    public FawryError(AppException e) {
       // A null exception leaves errorCode at 0 and errorMessage null, the same as the no-argument
       // constructor.
       if (e != null){
           errorCode = e.getErrorCode();
           errorMessage = e.getErrorMessage();
       }
    }

    protected FawryError(Parcel in) {
        errorCode = in.readInt();
        errorMessage = in.readString();
    }

    public static final Parcelable.Creator<FawryError> CREATOR = new Parcelable.Creator<FawryError>() {
        @Override
        public FawryError createFromParcel(Parcel in) {
            return new FawryError(in);
        }

        @Override
        public FawryError[] newArray(int size) {
            return new FawryError[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order, int then string, mirrors the parcel constructor's read order.
        dest.writeInt(errorCode);
        dest.writeString(errorMessage);
    }
}
