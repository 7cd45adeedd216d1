package app.network.callback;

import java.util.ArrayList;

/**
 * Delivers a success flag together with a list of T and an S.
 */
public interface ListAndObjectCallback< T, S > {
	void onResponse( boolean success, ArrayList< T > list, S object );
}
