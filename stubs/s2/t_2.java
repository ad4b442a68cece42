// Stand-in for Play services' TelemetryData: the data logged to the telemetry service.
package s2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one string, where TelemetryData holds a version and method invocations.
 */
public final class t_2 implements Parcelable {
    public final String data;

    public t_2(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(data);
    }

    public static final Parcelable.Creator<t_2> CREATOR = new Parcelable.Creator<t_2>() {
        @Override
        public t_2 createFromParcel(Parcel in) {
            return new t_2(in.readString());
        }

        @Override
        public t_2[] newArray(int size) {
            return new t_2[size];
        }
    };
}
