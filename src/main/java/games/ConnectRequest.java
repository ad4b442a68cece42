/*
 * Carries the requesting app's token to the games connect service as a parcelable holding a single
 * string, written and read as field 1.
 */
package games;

import android.os.Parcel;
import android.os.Parcelable;

/** A request to the games connect service, naming the requesting app by its token. */
public final class ConnectRequest extends t2.a_2 {
  private final String token;

  ConnectRequest(String token) {
    this.token = token;
  }

  public final String getToken() {
    return this.token;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int parcelFlags) {
    int a = t2.c_2.a(parcel);
    // Field 1 is written between t2.c_2.a and t2.c_2.b, and the latter takes the value the former
    // returned.
    t2.c_2.r(parcel, 1, token, false);
    t2.c_2.b(parcel, a);
  }

  public static final Parcelable.Creator<ConnectRequest> CREATOR = new Parcelable.Creator<ConnectRequest>() {
    @Override
    public ConnectRequest createFromParcel(Parcel in) {
      int size = t2.b_2.z(in);
      String token = null;
      // Any field but 1 is skipped; without field 1 the token stays null, and a repeated field 1
      // keeps the last value read.
      while (in.dataPosition() < size) {
        int position = t2.b_2.s(in);
        if (t2.b_2.m(position) != 1) {
          t2.b_2.y(in, position);
        } else {
          token = t2.b_2.g(in, position);
        }
      }
      t2.b_2.l(in, size);
      return new ConnectRequest(token);
    }

    @Override
    public ConnectRequest[] newArray(int size) {
      return new ConnectRequest[size];
    }
  };
}
