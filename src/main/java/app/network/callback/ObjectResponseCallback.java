package app.network.callback;

/**
 * Delivers a success flag together with a single result of type T.
 */
public interface ObjectResponseCallback< T > {
	void onResponse( boolean success, T object );
}
