// Stand-in for Google Play services' result status: a code and an optional message.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Status implements Parcelable {

    public static final Status g = new Status(0, null);
    public static final Status i = new Status(16, null);

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int code;
    /** The status message, or null. */
    public final String d_4;

    public Status(int code, String message) {
        this.code = code;
        this.d_4 = message;
    }

    /** Whether this is a success. */
    public boolean s0() {
        return code <= 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(d_4);
    }
}
