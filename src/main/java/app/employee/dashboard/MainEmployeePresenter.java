/*
 * Lifecycle and update calls the employee dashboard screen makes on its presenter, plus the hooks
 * that connect the list model and list view.
 */
package app.employee.dashboard;

import android.content.Intent;
import android.os.Bundle;

import app.bookmark.address.BaseView;

public interface MainEmployeePresenter {
    void onCreate(Intent intent, BaseView view, Bundle bundle);

    void onResume();

    void onDestroy();

    void setAdapterModel(AdapterModel adapterModel);

    void onSaveInstanceState(Bundle bundle);

    void setAdapterView(AdapterView2 adapterView);

    void onRestoreInstanceState(Bundle bundle);

    void updateActive(boolean active);

    void updateProfile();
}
