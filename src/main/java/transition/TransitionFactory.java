/*
 * Picks a Transition2 for each load from its data source and first-resource flag.
 */
package transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {

    Transition2<R> build(DataSource dataSource, boolean isFirstResource);
}
