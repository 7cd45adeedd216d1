/*
 * Shared view model base that holds an RxJava disposable container and the LiveData for progress
 * and toast messages, which BaseMvvmActivity observes. It also turns failed calls into a message
 * the user sees.
 */
package com.valvalix.instawash.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.ApiResponse
import com.valvalix.InstaWash.R
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import io.reactivex.disposables.CompositeDisposable
import retrofit2.HttpException

open class BaseViewModel2 : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    val toastMsgByString      = MutableLiveData<String>()
    val toastMsgByResId       = MutableLiveData<Int>()

    val showProgress = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Disposing cancels every subscription still held, so no result is delivered after the view
     * model is gone.
     */
    override fun onCleared() {
        compositeDisposable.run {
            dispose()
            clear()
        }
    }

    /**
     * An HttpException whose error body parses to an ApiResponse with a msg shows that server
     * text. Every other case falls through to the generic server error string, including parse
     * failures and a null msg. postValue lets this run from a background thread.
     */
    fun handleError(err: Throwable) {
        if (err is HttpException) {
            val errBody = err.response()?.errorBody()
            if (errBody != null) {
                try {
                    val res = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson(errBody.string(), ApiResponse::class.java)

                    res.msg?.let {
                        toastMsgByString.postValue(it)
                        return
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        err.printStackTrace()
        toastMsgByResId.postValue(R.string.server_error)
    }
}
