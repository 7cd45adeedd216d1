package app.network.callback;

import java.util.ArrayList;

/**
 * Delivers a success flag together with two lists, of T and of S.
 */
public interface TwoListsCallback< T, S > {
	void onResponse( boolean success, ArrayList< T > list1, ArrayList< S > list2 );
}
