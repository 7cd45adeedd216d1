/*
 * Drives the employee dashboard screen. It sends the employee's active or inactive toggle to a
 * status requester, shows a popup fetched at creation unless the user opted out of it, switches
 * menus as tabs change, and streams the device location to the server. onCreate must run first: it
 * stores the view and user data and builds the Google API client and location request that
 * onResume connects and onPause tears down. Once the client connects, each non-null fix sends the
 * employee id with latitude and longitude through the employee updater. userData and
 * historyTabOpened survive recreation through the saved-state bundle.
 */
package app.employee.dashboard;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.main.popup.PopupData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.location.places.Places;

import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationListener;

import employee.EmployeeStatusApi;
import employee.EmployeeStatusPresenter;

import app.api2.EmployeeRequest;
import app.popup.api.PopupApi;
import app.popup.api.PopupRepository;
import app.util2.AppPrefs;

import java.util.ArrayList;

public class MainPresenter implements MainPresenterContract, EmployeeStatusApi.ActiveStatusListener, PopupApi.PopupListener,
		ActivityCompat.OnRequestPermissionsResultCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	private MainView view;
	private UserData userData;

	private EmployeeStatusPresenter activeStatusRequester;
	private PopupRepository popupRequester;
  private EmployeeRequest employeeUpdater;

	/**
	 * Set on reaching the history tab, either through moveHistoryActivity or a page change. While
	 * it is true, selecting page 1 does not reload the tab; pages 0 and 2 clear it.
	 */
	private boolean historyTabOpened = false;



	/**
	 * The entry point to Google Play services, used by the Places API and Fused Location Provider.
	 */
	private GoogleApiClient apiClient;

	/**
	 * The desired interval for location updates. Inexact. Updates may be more or less frequent.
	 */
	private LocationRequest locationRequest;

	/**
	 * Receives both the single last-known fix pushed by requestLocation and the periodic updates,
	 * and drops null fixes. It relies on onCreate having created employeeUpdater.
	 */
	private final LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			if (location != null) {
				employeeUpdater.requestUpdateEmployee(userData.getId(), location.getLatitude(), location.getLongitude());
			}
		}
	};


	// private method
	private synchronized void buildApiClient() {
		// The client is built with this presenter as both connection and failure callback, but it
		// is not connected here; onResume does that.
		apiClient = new GoogleApiClient.Builder(view.getContext())
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(Places.GEO_DATA_API)
				.addApi(Places.PLACE_DETECTION_API)
				.addApi(LocationServices.API)
				.build();
	}


	private void createLocationRequest() {
		locationRequest = new LocationRequest();
		// Sets the desired interval for active location updates. This interval is
		// inexact. You may not receive updates at all if no location sources are available, or
		// you may receive them slower than requested. You may also receive updates faster than
		// requested if other applications are requesting location at a faster interval.
		locationRequest.setInterval(10000);

		// Sets the fastest rate for active location updates. This interval is exact, and your
		// application will never receive updates faster than this value.
		locationRequest.setFastestInterval(5000);

		// High accuracy together with the 10 m smallest displacement below means a device that has
		// not moved 10 m gets no update, even after the interval passes.
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

		// set location update distance.
		locationRequest.setSmallestDisplacement(10);

	}

	/**
	 * set location
	 */
	private void setupLocation() {
		// Both must be done before onResume calls connect, because onConnected leads to
		// requestLocation, which uses both apiClient and locationRequest.
		buildApiClient();
		createLocationRequest();
	}

	/**
	 * check permission getLastLocation
	 * 위치 퍼미션 확인
	 *
	 */
	private void requestLocation() {
		// When the helper returns true, the fine-location permission is requested with code 1000.
		// Otherwise the fix-and-subscribe path below runs.
		if (CommonUtils.checkLocationPermission(view.getActivity())) {
			ActivityCompat.requestPermissions(view.getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1000);
		} else {
			// 처스번째 위치를 알아낸다.
			FusedLocationProviderApi locationApi = LocationServices.FusedLocationApi;

			// The last known fix can be null. When it exists, it is sent at once so the server has
			// a position before the first periodic update.
			Location firstLocation = locationApi.getLastLocation(apiClient);
			if (firstLocation != null) {
				locationListener.onLocationChanged(firstLocation);
			}
			// Registers the same final listener instance that stopLocationUpdates later removes.
			locationApi.requestLocationUpdates(apiClient, locationRequest, locationListener);
		}
	}

	/**
	 * location 업데이트 제거
	 */
	private void stopLocationUpdates() {
		// Removal is only tried on a connected client; onPause calls this before it disconnects.
		if (apiClient.isConnected()) {
			LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, locationListener);
		}
	}



	@Override
	public void initView() {
		// A null userData shows an empty status instead of reading from it.
		view.setActive(userData == null ? "" : userData.getActiveYn());
	}

	@Override
	public void moveHistoryActivity() {
		historyTabOpened = true;
	}


	@Override
	public void onActive(boolean isActive) {
		view.showProgress();
		// Turns the flag into the "Y" or "N" code. The spinner shown above is hidden by onActiveYn
		// or onActiveFailed.
		activeStatusRequester.requestChangeStatus(userData.getId(), isActive ? "Y" : "N");
	}

	@Override
	public void onActiveFailed(String message) {
		view.hideProgress();
		view.showToast(message);
	}

	@Override
	public void onActiveYn(String status) {
		view.hideProgress();
		// The confirmed status is written to memory, the view and preferences. The save matters
		// because onResume reloads userData from AppPrefs.
		userData.setActiveYn(status);
		view.setActive(status);
		AppPrefs.setUserData(view.getContext(), userData);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data, int rc) {
		// Results are read only when rc is 1 and extras exist. Request 1 carries the order type
		// and filters for the history tab, and request 2 only refreshes it.
		if(rc == 1 && data != null) {
			switch (requestCode) {
				case 1 :
					ArrayList<String> dates = data.getStringArrayListExtra("DATES");
					ArrayList<String> states = data.getStringArrayListExtra("STATES");
					int orderType = data.getIntExtra("ORDER_TYPE", 0);
					view.moveHistoryTab(orderType, dates, states);
					break;
				case 2:
					view.refreshHistoryTab();
					break;
				default:
					break;
			}
		}

		// This runs whatever rc and data are. For example, request 2 with rc 0 skips the block
		// above but still reaches checkLocation.
		switch (requestCode) {
			case 2:
			case 3:
			case 4:
				view.checkLocation();
				break;
		}

	}

	@Override
	public void onClickActive() {
		String status = userData.getActiveYn();
		// An empty status, or any value other than Y or N, shows no alert.
		if(!TextUtils.isEmpty(status) && ("Y".equalsIgnoreCase(status) || "N".equalsIgnoreCase(status))) {
			boolean isY = "Y".equalsIgnoreCase(status);
			// ask for the opposite of the current state
			isY = "Y".equalsIgnoreCase(isY ? "N" : "Y");
			// Worked example: status "Y" makes isY false, so the alert uses alert_active_n with
			// false; status "N" gives alert_active_y with true.
			if (isY) {
				view.alertActive(R.string.alert_active_y, true);
			} else {
				view.alertActive(R.string.alert_active_n, false);
			}
		}
	}

	@Override
	public void onConnected(Bundle bundle) {
		// Runs on each connection, including the reconnect started by onConnectionSuspended.
		requestLocation();
	}

	@Override
	public void onConnectionSuspended(int i) {
		// 자동 재 접속 기능
		apiClient.connect();
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
	                                       int[] grantResults) {

	}

	@Override
	public void onCreate(Intent intent, MainView view, UserData userData) {
		// These must be set first, because the requesters and the API client builder below take
		// the view's context.
		this.view = view;
		this.userData = userData;


		// startup

		// 직원 활성화 비활성화 요청
		activeStatusRequester = new EmployeeStatusPresenter(view.getContext());
		activeStatusRequester.setListener(this);

		// 팝업 요청
		popupRequester = new PopupRepository(view.getContext());
		popupRequester.setListener(this);
		// The popup is requested once per creation, and the answer arrives in onPopup or
		// onPopupFailed.
		popupRequester.requestGetPopup();

		// 위치 설정
    employeeUpdater = new EmployeeRequest(view.getContext());

		// These extras let a caller open straight on the history tab. Tab 1 forwards orderType and
		// both filter lists; any other value, including the default 0, stays on the main tab.
		int screenType = intent.getIntExtra("tab", 0);
		ArrayList<String> dateFilter = intent.getStringArrayListExtra("dateFilter");
		ArrayList<String> statusFilter = intent.getStringArrayListExtra("statusFilter");
		int orderType = intent.getIntExtra("orderType", 0);



		switch (screenType) {
			case 1:
				this.view.moveHistoryTab(orderType, dateFilter, statusFilter);
				break;
			default:
				break;
		}

		// 위치 설정
		setupLocation();
	}


  @Override
	public void onDestroy() {
		// Clears the listeners set in onCreate before the view is dropped. The location listener
		// and client are released in onPause instead.
		activeStatusRequester.setListener(null);
		popupRequester.setListener(null);

		view = null;
	}

	@Override
	public void onPageSelected(int page) {
		switch (page) {
			case 0:
				view.setMainMenu();
				view.setActive(userData == null ? "" : userData.getActiveYn());
				historyTabOpened = false;
				break;
			case 1:
				// Page 1 loads the history tab only on first arrival. The flag stays set until
				// page 0 or 2 is selected, and moveHistoryActivity can preset it to skip the load.
				if(!historyTabOpened) {
					view.moveHistoryTab();
				}
				historyTabOpened = true;

				view.setWashListMenu();
				break;
			case 2:
				historyTabOpened = false;
				view.setMoreMenu();
				break;
		}
	}

	@Override
	public void onPause() {
		// The client exists only once onCreate has reached setupLocation.
		if (apiClient == null) return;

		// 위치 작업을 지운다.
		stopLocationUpdates();
		if (apiClient.isConnected()) {
			apiClient.disconnect();
		}
		// Unregistering keeps a later connection from calling onConnected while paused; onResume
		// registers again before connecting.
		if (apiClient.isConnectionCallbacksRegistered(this)) {
			apiClient.unregisterConnectionCallbacks(this);
		}
	}

	@Override
	public void onPopup(PopupData data) {
		// A popup whose contents id is marked do-not-show-again in preferences is skipped.
		if (data != null && !AppPrefs.isDoNotShowAgain(view.getContext(), data.getContentsId())) {
			view.moveToPopup(data);
		}
	}

	@Override
	public void onPopupDetail(BoardData data) {

	}


	@Override
	public void onPopupDetailFailed(String message) {
		view.showToast(message);
	}

	@Override
	public void onPopupFailed(String message) {
		view.showToast(message);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		// Reads back the two values onSaveInstanceState writes, under the same keys.
		userData = savedInstanceState.getParcelable("userData");
		historyTabOpened = savedInstanceState.getBoolean("isHistoryTab");
	}

	@Override
	public void onResume() {
		view.updateMainProfile();

		// userData is reloaded from preferences on every resume, which replaces what onCreate or
		// the restore gave.
		userData = AppPrefs.getUserData(view.getContext());

		// 위치기능 설정
		apiClient.registerConnectionCallbacks(this);
		apiClient.connect();
		// connect is asynchronous; if the connection completes later, onConnected makes the
		// request instead of this branch.
		if (apiClient.isConnected()) {
			requestLocation();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putParcelable("userData", userData);
		outState.putBoolean("isHistoryTab", historyTabOpened);
	}


}
