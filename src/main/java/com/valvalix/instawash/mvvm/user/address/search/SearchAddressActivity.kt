/*
 * Lets the user type an address query, lists the matching locations and hands the chosen one on.
 * onCreate injects the view model and binds the layout. It then wires the search field so the
 * keyboard's search action calls requestAddresses on the view model, and every text change shows
 * or hides the clear icon. Results come back through the view model's subjects, observed on the
 * main thread in subscribeToEvents. A list fills the adapter, and a chosen location either opens
 * WashAddressActivity or goes back to the caller as this activity's result, depending on the
 * "from_hmg_main" extra.
 */
package com.valvalix.instawash.mvvm.user.address.search

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivitySearchAddressBinding
import app.ui.widget.ExcludeColumnItemDecoration
import address.SearchAddressAdapter
import butterknife.ButterKnife
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.activity.RxBaseActivity
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.http.user.address.search.LocationResponse
import com.valvalix.instawash.http.user.address.wash.WashAddressServiceAreaResponse
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressActivity
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressLocationData
import com.valvalix.instawash.root.GlobalApplication
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import com.jakewharton.rxbinding2.view.RxView

class SearchAddressActivity : RxBaseActivity() {

    /**
     * Assigned in onCreate, so clearAddressInput and updateAddressInputClearButton must not run
     * before setContentView.
     */
    private lateinit var binding: ActivitySearchAddressBinding

    private val className = SearchAddressActivity::class.java.simpleName

    /**
     * Filled by the component's inject call in onCreate, which has to come before the binding
     * receives it as a variable.
     */
    @Inject
    lateinit var viewModel: SearchAddressViewModel

    /**
     * Created after subscribeToEvents, but lists only arrive after a search request, which comes
     * later, so the lateinit field is set by then.
     */
    private lateinit var searchAddressAdapter: SearchAddressAdapter

    /**
     * All subscriptions go into disposables; observeOn(mainThread) makes the adapter and activity
     * calls run on the UI thread whatever thread emitted.
     */
    private fun subscribeToEvents() {
        subscribeString(viewModel.showMessageErrorToast())
        subscribeBoolean(viewModel.progressIsVisible())

        disposables.addAll(
            RxView.clicks(btnToolbarLeft).subscribe ({
                finish()
            }),

            viewModel.locationListSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({
                    // Receives the same list the view model has just copied into its locations
                    // field.
                    searchAddressAdapter.setItems(it)
                }),

            viewModel.showWashAddressSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { washAddressLoc ->
                    openWashAddress(washAddressLoc)
                },
            viewModel.setResultSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { locationResponse ->
                    returnLocation(locationResponse)
                },
        )
    }

    /**
     * Setting empty text fires the TextWatcher, which then hides the clear icon.
     */
    fun clearAddressInput(){
        binding.editTextAddress.setText("")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as GlobalApplication).component.inject(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_address)
        binding.activity = this
        binding.viewModel = viewModel
        unbinder = ButterKnife.bind(this)
        setupToolbar()
        showBackButton()
        setTitleAndTrack(getString(R.string.btn_title_search_address),getString(R.string.ga_hmg_search_address))

       // address from hmg main
        viewModel.fromHmgMain = intent.getBooleanExtra("from_hmg_main",false)
        subscribeToEvents()
        searchAddressAdapter = SearchAddressAdapter(viewModel)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(ExcludeColumnItemDecoration(
            binding.recyclerView.resources.getDimensionPixelOffset(R.dimen.dp_1),
            binding.recyclerView.resources.getDimensionPixelOffset(R.dimen.dp_10),
            false))
        // Tells the RecyclerView that adapter changes do not alter its own size.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = searchAddressAdapter

        binding.editTextAddress.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A 101-character query is rejected with a toast and returns false, leaving the
                // action unconsumed; exactly 100 characters is sent.
                if(v.text.toString().length > 100){
                    Toast.makeText(applicationContext,getString(R.string.search_address_text_input_limit),Toast.LENGTH_SHORT).show()
                    return@setOnEditorActionListener false
                }
                // The view model ignores queries that are empty after trimming, so nothing is
                // requested for blank input.
                viewModel.requestAddresses(v.text.toString())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.editTextAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Runs after every edit, including programmatic ones such as clearAddressInput.
                updateAddressInputClearButton()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on first creation.
        sharedInstance?.screen(AnalyticsScreenName.VIEW_HMG_SEARCH_ADDRESS)
    }

    /**
     * Coordinates travel as strings under USER_LAT and USER_LNG; setResult must come before finish
     * so the caller receives RESULT_OK with this intent.
     */
    private fun returnLocation(locationResponse: LocationResponse) {
        val intent = Intent().apply {
            putExtra("ADDRESS", locationResponse.address)
            putExtra("USER_LAT",locationResponse.lat.toString())
            putExtra("USER_LNG",locationResponse.lng.toString())
        }
        setResult(RESULT_OK, intent)
        finish()
    }
    /**
     * Leaves this activity open underneath and passes on the caller's HMG_TYPE extra unchanged
     * (null if it was absent).
     */
    private fun openWashAddress(locationResponse: LocationResponse){
        val selectLocationIntent = Intent(this, WashAddressActivity::class.java)
        val washAddressLocData = WashAddressLocationData()
        washAddressLocData.addressName = locationResponse.address
        washAddressLocData.lat = locationResponse.lat.toString()
        washAddressLocData.lon = locationResponse.lng.toString()

        selectLocationIntent.putExtra("HMG_TYPE", intent.getStringExtra("HMG_TYPE"))
        selectLocationIntent.putExtra("wash_address_location_data", washAddressLocData)
        startActivity(selectLocationIntent)
    }

    /**
     * Builds an HTML message from every service area passed in and shows it in a custom dialog.
     * For example, entries (name "A", desc "x") and (name "", desc "y") give "<b>A</b><br />x<br
     * /><br />y".
     */
    fun showServiceArea(){
        // The safe cast yields null when the extra is missing or is not a List, and then no dialog
        // is shown.
        var serviceAreaList = intent.getSerializableExtra("INFO_SERVICE_AREA_DATA") as? List<WashAddressServiceAreaResponse>
           "service area : $serviceAreaList"
        if(serviceAreaList == null){
            return
        }
        val stringBuilder = StringBuilder()
        serviceAreaList.forEachIndexed{index: Int, washAddressServiceAreaResponse: WashAddressServiceAreaResponse ->
            if(washAddressServiceAreaResponse.name.isNotEmpty()){
                stringBuilder.append("<b>${washAddressServiceAreaResponse.name}</b>")
                stringBuilder.append("<br />")
            }
            if(washAddressServiceAreaResponse.desc.isNotEmpty()){
                stringBuilder.append(washAddressServiceAreaResponse.desc)
            }
            // Adds the blank-line separator only between entries, never after the last one.
            if(index+1<serviceAreaList.size){
                stringBuilder.append("<br /><br />")
            }
        }

        val alertDialog: AlertDialog
        val dialogBuilder = AlertDialog.Builder(this)
        val layoutInflater = LayoutInflater.from(this)
        val dialogView = layoutInflater.inflate(R.layout.alert_custom_text_list, null)
        val txtTitle = dialogView.findViewById<View>(R.id.txtTitle) as TextView
        val txtMessage = dialogView.findViewById<View>(R.id.txtMsg) as TextView
        val btnOk = dialogView.findViewById<View>(R.id.btnOk) as Button
        txtTitle.setText(R.string.instawash_service_area)
        // fromHtml renders the bold tags and line breaks built above.
        txtMessage.text = Html.fromHtml(stringBuilder.toString())

        dialogBuilder.setView(dialogView)
        alertDialog = dialogBuilder.create()

        // The listener refers to alertDialog, so it is attached after create() has assigned it.
        btnOk.setOnClickListener(View.OnClickListener {
            alertDialog.dismiss()
        })
        alertDialog.show()
        sharedInstance?.screen(AnalyticsScreenName.VIEW_HMG_SERVICE_AREA_POPUP)

    }
    /**
     * Any non-empty text, such as "a", shows the close icon; empty text hides it with GONE.
     */
    fun updateAddressInputClearButton() {
        if(binding.editTextAddress.text.toString().length > 0){
            binding.imageViewSearchClose.visibility = View.VISIBLE
        } else {
            binding.imageViewSearchClose.visibility = View.GONE
        }

    }
}
