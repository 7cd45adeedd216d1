/*
 * Binder interface for the descriptor com.google.android.gms.dynamic.IObjectWrapper. asInterface
 * returns null for a null binder. It returns the local object directly when the binder lives in
 * this process and already implements ObjectWrapper, and otherwise wraps the binder in an
 * ObjectWrapperProxy.
 */
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public abstract interface ObjectWrapper
  extends IInterface {

  public static abstract class ObjectWrapperStub
    extends com.google.android.gms.internal.common.zzb implements ObjectWrapper {

    public ObjectWrapperStub() {
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }

    public static ObjectWrapper asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface(
              "com.google.android.gms.dynamic.IObjectWrapper");
      if ((localInterface instanceof ObjectWrapper)) {
        return (ObjectWrapper) localInterface;
      }
      return new ObjectWrapperProxy(binder);
    }
  }
}
