/*
 * Base screen that connects a BaseViewModel2 subclass to the UI. onCreate gets the Analytics
 * instance and creates a loading dialog. It then observes the view model's progress flag and both
 * toast streams with this activity as lifecycle owner, so updates stop once the activity is
 * destroyed.
 */
package com.valvalix.instawash.mvvm

import app.analytics2.Analytics
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.util2.LoadingDialog

abstract class BaseMvvmActivity<R: BaseViewModel2> : AppCompatActivity() {

    private var progressDialog: LoadingDialog? = null

    protected var repository : Analytics? = null
        private set

    /**
     * It is read inside onCreate, so a subclass must be able to supply it by then.
     */
    abstract val vm: R

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        repository = Analytics.getInstance(applicationContext)
        progressDialog = LoadingDialog(this)

        vm.showProgress.observe(this, {
            if (it) progressDialog?.show() else progressDialog?.hide()
        })

        vm.toastMsgByResId.observe(this, {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        })

        vm.toastMsgByString.observe(this, {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        })
    }

    override fun onDestroy() {
        progressDialog?.clear()
        progressDialog = null
        super.onDestroy()
    }
}
