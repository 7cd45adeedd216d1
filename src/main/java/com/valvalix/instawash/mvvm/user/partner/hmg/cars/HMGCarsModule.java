/*
 * Supplies the HMG car screen's dependencies: a remote data source built over CarApi, and a view
 * model built over that data source. Neither method is scoped.
 */
package com.valvalix.instawash.mvvm.user.partner.hmg.cars;

import dagger.Module;
import dagger.Provides;

@Module
public class HMGCarsModule {

    @Provides
    HMGCarsRemoteDataSource provideDataSource(car.CarApi api) {
        return new HMGCarsRemoteDataSource(api);
    }

    @Provides
    HMGCarsViewModel provideViewModel(HMGCarsRemoteDataSource dataSource) {
        return new HMGCarsViewModel(dataSource);
    }

}
