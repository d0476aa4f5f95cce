/*
 * Holds a card token string, a long creationDate and the last four digits, filled from JSON by
 * Gson through the serialized names and passed between Android components as a Parcelable.
 */
package com.selvetor.android.fawryplugin.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FawryCardToken implements Parcelable {
    @SerializedName("token")
    String token;
    @SerializedName("creationDate")
    long creationDate;
    @SerializedName("lastFourDigits")
    String lastFourDigits;

    /**
     * Reads fields in exactly the order writeToParcel writes them, token, creationDate,
     * lastFourDigits; changing one side alone misreads every later field.
     */
    protected FawryCardToken(Parcel in) {
        token = in.readString();
        creationDate = in.readLong();
        lastFourDigits = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeLong(creationDate);
        dest.writeString(lastFourDigits);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<FawryCardToken> CREATOR = new Parcelable.Creator<FawryCardToken>() {
        @Override
        public FawryCardToken createFromParcel(Parcel in) {
            return new FawryCardToken(in);
        }

        @Override
        public FawryCardToken[] newArray(int size) {
            return new FawryCardToken[size];
        }
    };
}
