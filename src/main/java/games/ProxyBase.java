package games;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for proxies implementing AIDL interfaces.
 *
 */
public abstract class ProxyBase implements IInterface {
  private final IBinder binder;

  private final String descriptor;

  protected ProxyBase(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  /**
   * Wraps {@link IBinder#transact} with proper {@link Parcel} recycling for the return value.
   *
   * @param methodNumber The AIDL transaction code.
   * @param data The input {@link Parcel} for the transaction.
   */
  protected final void transactAndCheck(int methodNumber, Parcel data) {
    // Both parcels are recycled on every path, so callers must not touch data after this call.
    Parcel resultParcel = Parcel.obtain();
    try {
      binder.transact(methodNumber, data, resultParcel, 0);

      // Throw returned exception, if any
      resultParcel.readException();
    } catch (RemoteException e) {
      // sneakyThrow never returns; this throw only satisfies the compiler's flow analysis.
      throw sneakyThrow(e);
    } finally {
      // Recycle parameters.
      data.recycle();
      resultParcel.recycle();
    }
  }

  protected final Parcel obtainRequestParcel() {
    Parcel data = Parcel.obtain();
    // The token lets the service check the descriptor; it must be written before any arguments.
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /**
   * Wraps {@link IBinder#transact} with proper {@link Parcel} recycling for the return value.
   *
   * @param methodNumber The AIDL transaction code.
   * @param data The input {@link Parcel} for the transaction.
   * @return The Parcel containing the return value for the transaction.
   */
  protected final Parcel transactForReply(int methodNumber, Parcel data) {
    // On success the caller owns the returned parcel and must recycle it; data is always recycled.
    Parcel resultParcel = Parcel.obtain();
    try {
      binder.transact(methodNumber, data, resultParcel, 0);

      // Throw returned exception, if any
      resultParcel.readException();
    } catch (RuntimeException e) {
      // On runtime exceptions, recycle resultParcel
      resultParcel.recycle();
      throw e;
    } catch (RemoteException e) {
      throw sneakyThrow(e);
    } finally {
      data.recycle();
    }
    return resultParcel;
  }

  /** Rethrows a checked exception without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at call sites, so the checked exception escapes
    // undeclared.
    throw (T) thrown;
  }
}
