/*
 * Factory that builds the Porsche point model over an API service, and the view model over that
 * model; each call creates a new instance.
 */
package app.di.porschepoint

import android.content.Context
import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointViewModel
import app.porsche.PorschePointApiService

class PorschePointModule(val context: Context) {

    /* PorschePoint Model */
    fun providePorschePointModel(apiService: PorschePointApiService): PorschePointModel =
        PorschePointModelImpl(apiService)

    /* PorschePoint ViewModel */
    fun providePorschePointViewModel(model: PorschePointModel): PorschePointViewModel =
        PorschePointViewModel(model)
}
