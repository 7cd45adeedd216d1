/*
 * Client-side ObjectWrapper over a remote binder, tagged with the same interface descriptor.
 */
package app.dynamic;

import android.os.IBinder;

public final class ObjectWrapperProxy
  extends com.google.android.gms.internal.common.zza implements ObjectWrapper {

  ObjectWrapperProxy(IBinder binder) {
    super(binder, "com.google.android.gms.dynamic.IObjectWrapper");
  }
}
