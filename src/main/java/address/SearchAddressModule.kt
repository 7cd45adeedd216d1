package address

import apiprovider.SearchAddressApiService
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressViewModel

/**
 * Builds the address search model and view model. Each call creates a new instance.
 */
class SearchAddressModule {

    fun provideSearchAddressModel(apiService: SearchAddressApiService): SearchAddressModel {
        return SearchAddressModel(apiService)
    }

    fun provideSearchAddressViewModel(model: SearchAddressModel): SearchAddressViewModel {
        return SearchAddressViewModel(model)
    }
}
