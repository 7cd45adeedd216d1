package app.norlavex

import washmapapi.NorlaVexApiService
import com.valvalix.instawash.mvvm.employee.etc.norlavex.NorlaVexViewModel

class NorlaVexModule {

    /**
     * Wires the view model by hand: API service, then NorlaVexModelImpl, then NorlaVexViewModel.
     */
    fun provideNorlaVexModel(
        apiService: NorlaVexApiService
    ): NorlaVexModel {
        return NorlaVexModelImpl(apiService)
    }

    fun provideNorlaVexViewModel(
        model: NorlaVexModel
    ): NorlaVexViewModel {
        return NorlaVexViewModel(model)
    }

}
