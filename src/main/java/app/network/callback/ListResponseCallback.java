package app.network.callback;

import java.util.ArrayList;

/**
 * Delivers a success flag together with a list of T items.
 */
public interface ListResponseCallback< T > {
	void onResponse( boolean success, ArrayList< T > list );
}
