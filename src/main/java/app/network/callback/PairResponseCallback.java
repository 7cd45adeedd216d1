package app.network.callback;

/**
 * Delivers a success flag together with two results, a T and an S.
 */
public interface PairResponseCallback< T, S > {
	void onResponse( boolean success, T t, S s );
}
