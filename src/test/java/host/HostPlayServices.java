package host;

import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Host stand-in for the map renderer and the fused location service, both parts of Google Play
 * services on a phone. A map keeps its camera, markers and polygons and tells its listeners when
 * the camera moves, drawing nothing; the location service answers with the device's location.
 * The advertising-id service is not there: binding to it fails at once, so a lookup gets no id.
 */
public final class HostPlayServices {
    private HostPlayServices() {
    }

    /** Where the device is: a test may move it. Near the seed's service area by default. */
    public static volatile Location deviceLocation = location(37.4979, 127.0276);

    /** Every map the app was handed, newest last, so tests can look at what it shows. */
    public static final List<HostMap> maps = Collections.synchronizedList(new ArrayList<>());

    public static Location location(double lat, double lng) {
        Location l = new Location("fused");
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(10f);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /**
     * Lets the map factories hand out camera updates and marker icons, as MapsInitializer does; the
     * advertising-id service cannot be bound, as on a phone without it.
     */
    static void install() {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        CameraUpdateFactory.zza((ICameraUpdateFactoryDelegate) proxy(ICameraUpdateFactoryDelegate.class,
                (p, m, a) -> m.getDeclaringClass() == Object.class ? objectMethod(p, m, a)
                        : ObjectWrapper.wrap(new CameraChange(m.getName(), a))));
        try {
            Class<?> icons = Class.forName("com.google.android.gms.internal.maps.zzi");
            Method set = BitmapDescriptorFactory.class.getMethod("zza", icons);
            set.invoke(null, proxy(icons, (p, m, a) -> m.getDeclaringClass() == Object.class ? objectMethod(p, m, a)
                    : ObjectWrapper.wrap(m.getName())));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A camera update as the factory made it: the factory method and its arguments. */
    static final class CameraChange {
        final String method;
        final Object[] args;

        CameraChange(String method, Object[] args) {
            this.method = method;
            this.args = args == null ? new Object[0] : args;
        }
    }

    /** The state of one map, behind its GoogleMap. */
    public static final class HostMap {
        public volatile CameraPosition camera = new CameraPosition(
                new LatLng(deviceLocation.getLatitude(), deviceLocation.getLongitude()), 15f, 0f, 0f);
        public final List<MarkerOptions> markers = Collections.synchronizedList(new ArrayList<>());
        public final List<PolygonOptions> polygons = Collections.synchronizedList(new ArrayList<>());
        final List<Object> cameraListeners = new ArrayList<>();
        public GoogleMap googleMap;

        void move(IObjectWrapper update) {
            CameraChange c = (CameraChange) ObjectWrapper.unwrap(update);
            LatLng target = camera.target;
            float zoom = camera.zoom;
            switch (c.method) {
                case "newCameraPosition":
                    CameraPosition p = (CameraPosition) c.args[0];
                    target = p.target;
                    zoom = p.zoom;
                    break;
                case "newLatLng":
                    target = (LatLng) c.args[0];
                    break;
                case "newLatLngZoom":
                    target = (LatLng) c.args[0];
                    zoom = (Float) c.args[1];
                    break;
                case "newLatLngBounds":
                case "newLatLngBoundsWithSize":
                    target = ((LatLngBounds) c.args[0]).getCenter();
                    break;
                case "zoomTo":
                    zoom = (Float) c.args[0];
                    break;
                case "zoomIn":
                    zoom += 1;
                    break;
                case "zoomOut":
                    zoom -= 1;
                    break;
                case "zoomBy":
                case "zoomByWithFocus":
                    zoom += (Float) c.args[0];
                    break;
                default:
                    break;
            }
            camera = new CameraPosition(target, zoom, 0f, 0f);
            settled();
        }

        /** The camera has moved and settled: the listeners hear it, as after a real move. */
        void settled() {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (Object listener : new ArrayList<>(cameraListeners)) {
                    callListener(listener);
                }
            });
        }

        Object invoke(Object self, Method m, Object[] a) throws Exception {
            switch (m.getName()) {
                case "getCameraPosition":
                    return camera;
                case "moveCamera":
                case "animateCamera":
                case "animateCameraWithCallback":
                case "animateCameraWithDurationAndCallback":
                    move((IObjectWrapper) a[0]);
                    return null;
                case "addMarker":
                    markers.add((MarkerOptions) a[0]);
                    return shapeDelegate(m.getReturnType(), ((MarkerOptions) a[0]).getPosition());
                case "addPolygon":
                    polygons.add((PolygonOptions) a[0]);
                    return shapeDelegate(m.getReturnType(), null);
                case "getUiSettings":
                    return proxy(IUiSettingsDelegate.class, (p, mm, aa) -> defaultValue(p, mm, aa));
                case "setOnCameraIdleListener":
                case "setOnCameraChangeListener":
                case "setOnCameraMoveListener":
                    if (a[0] != null) {
                        cameraListeners.add(a[0]);
                    }
                    return null;
                case "getMaxZoomLevel":
                    return 21f;
                case "getMinZoomLevel":
                    return 2f;
                default:
                    return defaultValue(self, m, a);
            }
        }
    }

    /** A map for a SupportMapFragment: what getMapAsync hands the app. */
    public static GoogleMap newMap() {
        HostMap state = new HostMap();
        IGoogleMapDelegate delegate = (IGoogleMapDelegate) proxy(IGoogleMapDelegate.class, state::invoke);
        state.googleMap = new GoogleMap(delegate);
        maps.add(state);
        return state.googleMap;
    }

    /** A marker or polygon delegate that answers with its position and keeps nothing else. */
    private static Object shapeDelegate(Class<?> type, LatLng position) {
        return proxy(type, (p, m, a) -> {
            if (m.getName().equals("getPosition") || m.getReturnType() == LatLng.class) {
                return position;
            }
            if (m.getName().equals("zzj") || m.getName().equals("zzi")) {
                // equality of two shapes: the same delegate
                if (a != null && a.length == 1 && m.getReturnType() == boolean.class) {
                    return p == a[0];
                }
            }
            return defaultValue(p, m, a);
        });
    }

    /** The fused location client of LocationServices: answers with the device's location. */
    public static FusedLocationProviderClient fusedLocationClient() {
        return (FusedLocationProviderClient) proxy(FusedLocationProviderClient.class, (p, m, a) -> {
            String name = m.getName();
            if (name.equals("getLastLocation") || name.equals("getCurrentLocation")) {
                return Tasks.forResult(deviceLocation);
            }
            if (name.equals("requestLocationUpdates")) {
                Object target = a[1] instanceof Executor ? a[2] : a[1];
                Executor executor = a[1] instanceof Executor ? (Executor) a[1] : null;
                Looper looper = a.length > 2 && a[2] instanceof Looper ? (Looper) a[2] : Looper.getMainLooper();
                Runnable deliver = () -> {
                    if (target instanceof LocationCallback) {
                        ((LocationCallback) target).onLocationResult(
                                LocationResult.create(Collections.singletonList(deviceLocation)));
                    } else if (target instanceof LocationListener) {
                        ((LocationListener) target).onLocationChanged(deviceLocation);
                    }
                };
                if (executor != null) {
                    executor.execute(deliver);
                } else {
                    new Handler(looper == null ? Looper.getMainLooper() : looper).post(deliver);
                }
                return Tasks.forResult(null);
            }
            if (m.getReturnType() == com.google.android.gms.tasks.Task.class) {
                return Tasks.forResult(null);
            }
            return defaultValue(p, m, a);
        });
    }

    /** Calls the one method of a maps listener wrapper (its names are the library's own). */
    private static void callListener(Object listener) {
        for (Method m : listener.getClass().getDeclaredMethods()) {
            if (m.getParameterCount() == 0 && m.getReturnType() == void.class && !Modifier.isStatic(m.getModifiers())
                    && !m.isSynthetic()) {
                try {
                    m.setAccessible(true);
                    m.invoke(listener);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    private static Object proxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(HostPlayServices.class.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private static Object objectMethod(Object self, Method m, Object[] a) {
        switch (m.getName()) {
            case "equals":
                return self == a[0];
            case "hashCode":
                return System.identityHashCode(self);
            default:
                return "host stand-in " + self.getClass().getInterfaces()[0].getSimpleName();
        }
    }

    private static Object defaultValue(Object self, Method m, Object[] a) {
        if (m.getDeclaringClass() == Object.class) {
            return objectMethod(self, m, a);
        }
        Class<?> r = m.getReturnType();
        if (r == boolean.class) {
            return false;
        }
        if (r == int.class || r == short.class || r == byte.class) {
            return 0;
        }
        if (r == long.class) {
            return 0L;
        }
        if (r == float.class) {
            return 0f;
        }
        if (r == double.class) {
            return 0d;
        }
        if (r == char.class) {
            return '\0';
        }
        return null;
    }
}
