/*
 * Lists the calls the dashboard screen makes into its presenter: lifecycle forwarding, state save
 * and restore, activity results, tab selection and the active-status toggle.
 */
package app.employee.dashboard;

import android.content.Intent;
import android.os.Bundle;

import com.valvalix.instawash.communicator.data.UserData;

public interface MainPresenterContract {

	public void initView();

	public void moveHistoryActivity();

	public void onActive(boolean isActive);

	/**
	 * rc is separate from resultCode; MainPresenter checks rc.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data, int rc);

	public void onClickActive();

	public void onCreate(Intent intent, MainView view, UserData userData);

	public void onDestroy();

	public void onPageSelected(int page);

	public void onPause();

	public void onRestoreInstanceState(Bundle savedInstanceState);

	public void onResume();

	public void onSaveInstanceState(Bundle outState);

}
