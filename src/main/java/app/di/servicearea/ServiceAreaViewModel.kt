/*
 * Loads and saves a user's service areas for the screen, exposing the list through responseData
 * and using BaseViewModel2's progress flag, toasts and error handling. Both requests follow one
 * pattern. The network call runs on the IO scheduler and results arrive on the main thread.
 * Progress turns on at subscription and turns off on completion or error.
 */
package app.di.servicearea

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ApiResponse
import com.valvalix.InstaWash.R
import com.valvalix.instawash.communicator.data.UserData
import com.valvalix.instawash.mvvm.BaseViewModel2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.servicearea2.ServiceAreaListResponse

class ServiceAreaViewModel(val userData: UserData, val model:ServiceAreaModel) : BaseViewModel2() {
    private val _responseData = MutableLiveData<ServiceAreaListResponse>()
    val responseData : LiveData<ServiceAreaListResponse>
        get() = _responseData

    private fun showProgressOnRequest(d : Disposable){
        showProgress.value = true
    }

    private fun onServiceAreasLoaded(response: ServiceAreaListResponse) {
        _responseData.value = response
    }

    private fun onRequestError(err: Throwable) {
        "err : $err"
        showProgress.value = false
        handleError(err)

    }

    private fun hideProgressOnRequest(){
        showProgress.value = false
    }

    /**
     * doOnSubscribe sits below subscribeOn, so showProgressOnRequest runs on the thread that calls
     * requestData. That must be the main thread, since it sets a LiveData value directly. The
     * subscription is kept in compositeDisposable.
     */
    fun requestData(){
        compositeDisposable.add(
            model.getServiceAreas(userData.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(::showProgressOnRequest)
                .subscribe(::onServiceAreasLoaded, ::onRequestError, ::hideProgressOnRequest)
        )
    }


    private fun showProgressOnEdit(d : Disposable){
        showProgress.value = true
    }

    /**
     * Success only posts the toast; hideProgressOnEdit clears the progress flag once the stream
     * completes.
     */
    private fun onEditSuccess(response: ApiResponse) {
        toastMsgByResId.value = R.string.more_employee_service_area_alert_edit_completed
    }

    private fun onEditError(err: Throwable) {
        "err : $err"
        showProgress.value = false
        handleError(err)

    }

    private fun hideProgressOnEdit(){
        showProgress.value = false
    }

    fun requestEdit(tbAreaIds: List<Int>){
        compositeDisposable.add(
            model.postServiceAreas(userData.id,tbAreaIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(::showProgressOnEdit)
                .subscribe(::onEditSuccess, ::onEditError, ::hideProgressOnEdit)
        )
    }


}
