/*
 * Shows the employee's service areas for one city and lets an employee with permission change
 * which areas are selected. In onCreate the activity is injected, the layout is bound, the toolbar
 * and list are set up, and it subscribes to vm.responseData. Each onResume asks the view model for
 * fresh data. Each response fills the city label and the adapter. The edit path runs from the
 * toolbar button, through a confirmation dialog, to vm.requestEdit with the checked area ids.
 */
package com.valvalix.instawash.mvvm.employee.more.area

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ServiceAreaListBinding
import app.di.servicearea.ServiceAreaViewModel
import app.servicearea.ServiceAreaAdapter
import app.servicearea2.ServiceAreaListResponse
import app.ui.widget.ExcludeColumnItemDecoration
import com.valvalix.InstaWash.R
import com.valvalix.instawash.mvvm.BaseMvvmActivity
import com.valvalix.instawash.root.GlobalApplication
import javax.inject.Inject

class ServiceAreaListActivity : BaseMvvmActivity<ServiceAreaViewModel>() {

    private lateinit var binding: ServiceAreaListBinding

    @Inject
    override lateinit var vm: ServiceAreaViewModel

    /**
     * Created with the activity object, so it exists before onCreate attaches it to the list and
     * before any response arrives.
     */
    private val adapter = ServiceAreaAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as GlobalApplication).component.inject(this)
        super.onCreate(savedInstanceState)
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_service_area_list)
        setupToolbar()
        initRecyclerView()
        // Observing is tied to this activity's lifecycle, so responses are delivered only while it
        // is at least started.
        observeResponse()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only at first start, so the list is reloaded
        // after leaving and coming back.
        vm.requestData()
    }

    private fun initRecyclerView() {
        with(binding.recyclerView) {
            addItemDecoration(
                    ExcludeColumnItemDecoration(
                            resources.getDimensionPixelOffset(R.dimen.dp_1),
                            resources.getDimensionPixelOffset(R.dimen.dp_8),
                            false
                    )
            )
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ServiceAreaListActivity)
            // Inside with(recyclerView), the name adapter refers to the RecyclerView's property,
            // so this attaches the activity's adapter through the public getter.
            adapter = serviceAreaListAdapter
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        binding.toolbar.findViewById<AppCompatImageButton>(R.id.btnToolbarLeft)!!.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.btn_actionbar_back)
            setOnClickListener { closeActivity(it) }
        }
        binding.toolbar.findViewById<TextView>(R.id.txtTitle)!!.setText(R.string.my_service_area)
    }

    private fun closeActivity(view: View) {
        finish()
    }

    /**
     * Returns the same instance as the private field, so the list and edit callers share one
     * adapter and its checked state.
     */
    val serviceAreaListAdapter: ServiceAreaAdapter
        get() = adapter

    private fun showEditDialog() {
        AlertDialog.Builder(this)
                .setTitle(R.string.more_employee_service_area_alert_edit)
                .setPositiveButton(R.string.confirm) { dialog, which ->
                    onEditConfirmed(dialog, which)
                }
                .setNegativeButton(R.string.cancel) { dialog, which ->
                    onEditCancelled(dialog, which)
                }.create().show()
    }

    private fun onEditConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Reads the current checked items from the adapter at the moment of confirmation, so any
        // selection change made while the dialog was open is included.
        val areaIds = adapter.checkedServiceArea().map { it.id }
        vm.requestEdit(areaIds)
    }

    private fun onEditCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun showEditButton() {
        binding.toolbar.findViewById<TextView>(R.id.txtRight)!!.apply {
            setText(getString(R.string.edit))
            visibility = View.VISIBLE
            setOnClickListener { onEditButtonClicked(it) }
        }
    }

    private fun onEditButtonClicked(view: View) {
        showEditDialog()
    }


    private fun observeResponse() {
        vm.responseData.observe(this, Observer { onResponseReceived(it) })
    }

    private fun onResponseReceived(response: ServiceAreaListResponse) {
        binding.txtCityName.setText(response.city.name)
        // The permission flag is passed with the items so the adapter can decide how the rows
        // behave for this user.
        serviceAreaListAdapter.setListItem(response.areas, response.hasSetPermission)
        // The edit button is shown only when the response grants permission, and nothing here
        // hides it again.
        if (response.hasSetPermission) {
            showEditButton()
        }
    }
}
