/*
 * Holds the address search state and turns user actions into events for the activity.
 * requestAddresses runs a query through the model on the io scheduler, stores the results and
 * emits them on locationListSubject. locationItemClicked first resolves a place id into
 * coordinates when one is present. Both paths end in emitLocation, which routes to one of two
 * subjects according to fromHmgMain. progressSubject is set true on subscribe and false on error
 * or completion.
 */
package com.valvalix.instawash.mvvm.user.address.search

import androidx.databinding.ObservableArrayList
import address.SearchAddressModel
import com.valvalix.instawash.http.user.address.search.LocationResponse
import com.valvalix.instawash.mvvm.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class SearchAddressViewModel : BaseViewModel, Serializable {

    private val model: SearchAddressModel

    /**
     * Set by the activity from its intent before any location is emitted.
     */
    var fromHmgMain = false

    @Inject
    constructor(model: SearchAddressModel) : super() {
        this.model = model
    }

    /**
     * Mirrors the latest result list for data binding; it is replaced wholesale on each successful
     * search.
     */
    val locations = ObservableArrayList<LocationResponse>()
    val locationListSubject = PublishSubject.create<ArrayList<LocationResponse>>()

    val showWashAddressSubject = PublishSubject.create<LocationResponse>()
    val setResultSubject = PublishSubject.create<LocationResponse>()

    /**
     * A location with a place id is looked up again, and a new LocationResponse is built from the
     * returned geometry.
     */
    fun locationItemClicked(location: LocationResponse) {

            if(!location.placeId.isNullOrEmpty()){
                disposable.add(model.requestLocationInfoWithGoogle(location.placeId!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { progressSubject.onNext(true) }
                    .subscribe(
                        { t ->
                            t?.data?.geometry?.location?.let { geoLocData->
                                val locationResponse = LocationResponse().apply {
                                    address = geoLocData.address
                                    // Coordinates are stored as strings in the response.
                                    lat = geoLocData.lat.toString()
                                    lng = geoLocData.lng.toString()
                                }
                                // Nothing is emitted when the lookup has no geometry location, and
                                // the progress indicator is still cleared on completion.
                                emitLocation(locationResponse)
                            }

                        },
                        { err ->
                            "SearchAddress Data : $err"
                            progressSubject.onNext(false)
                            handleError(err)
                        },
                        {
                            progressSubject.onNext(false)

                        }))
            } else {
                // Without a place id, the clicked item is passed on as it stands.
                emitLocation(location)
            }
    }

    fun requestAddresses(query: String) {
        // For example, "   " trims to empty, so no request is made and no progress is shown.
        if(query.trim().isEmpty()) return
        disposable.add(model.getAddresses(query, null, null)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { progressSubject.onNext(true) }
            .subscribe(
                { t ->
                    if(t?.locations!=null){
                        // Runs only when the response carries a list; otherwise the previous
                        // results stay as they were.
                        locations.clear()
                        locations.addAll(t.locations)
                        locationListSubject.onNext(t.locations)
                    }

                },
                { err ->
                    "SearchAddress Data : $err"
                    progressSubject.onNext(false)
                    handleError(err)
                },
                {
                    progressSubject.onNext(false)

                }))
    }
    /**
     * With fromHmgMain true, the activity opens the wash address screen; otherwise it returns the
     * location as its result and closes.
     */
    private fun emitLocation(location: LocationResponse){
        if(fromHmgMain){
            showWashAddressSubject.onNext(location)
        } else {
            setResultSubject.onNext(location)
        }
    }
}
