/*
 * Declares geofence transition codes, a never-expire value of -1, and request ids.
 */
package location;

public interface Geofence {
    int GEOFENCE_TRANSITION_DWELL = 4;
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;

    long NEVER_EXPIRE = -1;

    String getRequestId();
}
