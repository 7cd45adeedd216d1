/*
 * Scans a QR code with the back camera and trades it, with the order number from the launching
 * intent, for a password shown in a dialog. onCreate injects the view model, binds the layout,
 * reads orderNo and sets up the scanner; onResume starts the preview and onPause releases the
 * camera. A decoded code goes to the view model's requestPassword, whose LiveData result opens the
 * dialog, and confirming it closes the screen.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.qr

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.valvalix.InstaWash.R
import com.valvalix.instawash.mvvm.BaseMvvmActivity
import com.valvalix.instawash.root.GlobalApplication
import com.google.zxing.BarcodeFormat
import kotlinx.coroutines.launch
import popup.PopupData
import popup.PopupDialog
import app.databinding.QrScanBinding
import javax.inject.Inject

class ItchaQRScanActivity : BaseMvvmActivity<ItchaQRViewModel>() {

    @Inject
    override lateinit var vm: ItchaQRViewModel
    private lateinit var binding: QrScanBinding
    private lateinit var codeScanner: CodeScanner
    /**
     * Stays empty when the intent has no "orderNo" extra, and is then still sent as the order path
     * segment.
     */
    private var orderNo: String = ""


    private fun initQrScanner() {
        val formats = CodeScanner.ALL_FORMATS

        val scannerView: CodeScannerView = binding.scannerView
        codeScanner = CodeScanner(this, scannerView)

        codeScanner.run {
            camera = CodeScanner.CAMERA_BACK
            this.formats = listOf(BarcodeFormat.QR_CODE)

            autoFocusMode = AutoFocusMode.SAFE
            scanMode = ScanMode.SINGLE
            isAutoFocusEnabled = true
            isFlashEnabled = false

            decodeCallback = DecodeCallback {
                "Scan result: ${it.text}"
                // Decode callbacks can arrive off the main thread; viewModelScope launches on the
                // main dispatcher, where LiveData.observe has to be called.
                vm.viewModelScope.launch {
                    stopPreview()

                    vm.requestPassword(orderNo, it.text)
                        .observe(this@ItchaQRScanActivity) { password ->
                            showPasswordDialog(password)
                        }
                }
            }

            errorCallback = ErrorCallback {
                vm.toastMsgByString.postValue(it.message)
            }
        }

        // After a single-mode decode or the explicit stop the preview stays off, so tapping the
        // view restarts it for another scan.
        binding.scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as GlobalApplication).component.inject(this@ItchaQRScanActivity)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_wash_status_qr_scan
        ) as QrScanBinding

        orderNo = intent?.getStringExtra("orderNo") ?: ""

        initQrScanner()
    }

    private fun showPasswordDialog(password: String) {
        PopupDialog.createPopup(this,
            PopupData(
                null,
                password,
                null,
                { dialog ->
                    dialog.dismiss();
                    finish()
                })
        ).show()
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // The camera is released before super.onPause so it is freed whenever the screen leaves
        // the foreground.
        codeScanner.releaseResources()
        super.onPause()
    }
}
