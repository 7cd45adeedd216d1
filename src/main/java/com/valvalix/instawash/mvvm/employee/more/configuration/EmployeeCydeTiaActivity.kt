/*
 * Shows the employee's work-configuration menu and opens the screen that matches a tapped entry.
 * After injection and layout binding, the toolbar gets a back button and a title. The list is
 * built from vm.configurationItems, which depends on the employee type. The click callback turns
 * each item type into an Intent for the overtime, service area or holiday screen.
 */
package com.valvalix.instawash.mvvm.employee.more.configuration

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CydeTiaBinding
import app.ui.widget.ExcludeColumnItemDecoration
import cydetia.CydeTiaAdapter
import com.valvalix.InstaWash.R
import com.valvalix.instawash.mvvm.BaseMvvmActivity
import com.valvalix.instawash.mvvm.employee.more.area.ServiceAreaListActivity
import com.valvalix.instawash.mvvm.employee.more.configuration.data.EmployeeCydeTiaItemType
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOvertimeActivity
import com.valvalix.instawash.root.GlobalApplication
import com.valvalix.instawash.ui.more.holiday.HolidayActivity
import javax.inject.Inject

class EmployeeCydeTiaActivity :
    BaseMvvmActivity<EmployeeCydeTiaViewModel>() {

    private lateinit var binding: CydeTiaBinding
    /**
     * Stays null until initMenu runs in onCreate.
     */
    private var adapter: CydeTiaAdapter? = null

    @Inject
    override lateinit var vm: EmployeeCydeTiaViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as GlobalApplication).component.inject(this)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_employee_work_configuration)
        setupToolbar()
        initMenu()
    }

    private fun initMenu() {
        with(binding.recyclerView) {
            addItemDecoration(
                ExcludeColumnItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.dp_1),
                    resources.getDimensionPixelOffset(R.dimen.dp_8),
                    false
                )
            )
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@EmployeeCydeTiaActivity)
            // The qualifier is needed because inside with(recyclerView) a bare adapter would mean
            // the RecyclerView's property and not this field. The items are read once here, so
            // later changes to user data do not update the menu.
            this@EmployeeCydeTiaActivity.adapter = CydeTiaAdapter(vm.configurationItems) { configurationItemType ->
                val intent = when (configurationItemType) {
                    EmployeeCydeTiaItemType.OVERTIME -> Intent(this@EmployeeCydeTiaActivity, EmployeeOvertimeActivity::class.java)
                    EmployeeCydeTiaItemType.SERVICE_AREA -> Intent(this@EmployeeCydeTiaActivity, ServiceAreaListActivity::class.java)
                    EmployeeCydeTiaItemType.HOLIDAY -> Intent(this@EmployeeCydeTiaActivity, HolidayActivity::class.java)
                }
                startActivity(intent)
            }
            adapter = this@EmployeeCydeTiaActivity.adapter
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar as Toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        binding.toolbar!!.findViewById<AppCompatImageButton>(R.id.btnToolbarLeft)!!.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.btn_actionbar_back)
            setOnClickListener { closeActivity(it) }
        }
        // This layout's title view has the id txtToolbarTitle, not txtTitle as on the service area
        // screen.
        binding.toolbar!!.findViewById<TextView>(R.id.txtToolbarTitle)!!.setText(R.string.more_work_configuration)
    }

    private fun closeActivity(view: View) {
        finish()
    }
}
