/*
 * Fetches a single order by number on the io scheduler and passes its OrderData on through
 * orderPublishSubject. progressSubject is switched on when the request starts and off when it
 * ends.
 */
package com.valvalix.instawash.mvvm.employee.etc.norlavex

import com.valvalix.instawash.communicator.data.OrderData
import com.valvalix.instawash.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import javax.inject.Inject
import app.norlavex.NorlaVexModel

class NorlaVexViewModel @Inject constructor(private var model : NorlaVexModel) : BaseViewModel(), Serializable {

    /**
     * Emits only the orders fetched after a subscriber attaches; earlier emissions are not
     * replayed.
     */
    val orderPublishSubject = PublishSubject.create<OrderData>()

    fun requestOrder(orderNo: String) {

        disposable.add(model.requestOrder(orderNo)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { progressSubject.onNext(true) }
            .subscribe({

                orderPublishSubject.onNext(it.orderData)
            }, {

                "NorlaVex Data : ".plus(it)
                // Progress is switched off on both error and completion, so the loading indicator
                // does not stay up.
                progressSubject.onNext(false)
                handleError(it)
            }, {
                progressSubject.onNext(false)
            })
        )
    }
}
