/*
 * Holds the employee location fragment under a back button and a read-only address field. The
 * fragment is added only on first creation. Through AddressView, setAddress writes a given address
 * into the field.
 */
package com.valvalix.instawash.ui;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatImageButton;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.fragment.EmployeeLocationFragment;
import com.valvalix.instawash.ui.view.BackPressEditTextView;
import contract.AddressView;

/**
 * EmployeeLocationFragment 的簡單容器
 */

public class EmployeeLocActivity extends BaseActivity implements AddressView{

    private BackPressEditTextView addressInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailer_my_loc);
        // Assigns the input method manager field inherited from BaseActivity.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        AppCompatImageButton btnLeft = findViewById(R.id.btnLeft);
        addressInput = findViewById(R.id.editAddress);
        btnLeft.setOnClickListener(backClickListener);
        // Disabled so the field only shows text written by setAddress.
        addressInput.setEnabled(false);
        // After recreation the fragment manager restores the fragment tagged "tag" by itself, so
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, EmployeeLocationFragment.newInstance(""), "tag")
                .commit();
        }
    }

    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    @Override
    public void setAddress(String address) {
        addressInput.setText(address);
    }
}
