/*
 * Lists a level user's HMG cars and starts an order when one is tapped. A tap copies the car's
 * details into the temporary order in AppPrefs, then asks for the device's last known location.
 * CountryFeatures, keyed by country code and hmgType, decides the next step: request the car's
 * parking location from HmgApiClient, or store the device position directly, or check the service
 * area at the default location. The flow ends in WashAddressActivity or SearchAddressActivity.
 * HmgApiClient reports back through the HmgApiListener methods here. The cars list is the same
 * object that CarListAdapter displays, so it is refilled in place and never replaced.
 */
package com.valvalix.instawash.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.CheckServiceAreaData;
import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.http.user.address.wash.WashAddressServiceAreaResponse;
import com.valvalix.instawash.http.user.partner.hmg.main.HMGMainCarResponse;
import com.valvalix.instawash.http.user.partner.hmg.main.HMGUserParkingResponse;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressActivity;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressActivity;
import com.valvalix.instawash.ui.MainMapActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.hmg.carlist.CarListAdapter;

import hmg.HmgApiClient;

import hmg.HmgApiCallbacks;

import app.util2.AppPrefs;

import app.api2.MapCommunicator;

import app.config.CountryFeatures;

import com.google.android.gms.location.FusedLocationProviderClient;

import com.google.android.gms.location.LocationServices;

public class HmgUserMainFragment extends BaseFragment implements HmgApiCallbacks.HmgApiListener {
	private CarListAdapter carAdapter;
	private ArrayList<HMGMainCarResponse> cars;
	private RecyclerView recyclerView;
	private LinearLayoutManager layoutManager;
	private FusedLocationProviderClient locationClient;
	private MapCommunicator serviceAreaClient;
	private HmgApiClient hmgApiClient;

	/**
	 * Reacts to taps on the car rows and on the "others" entry.
	 */
	private final CarListAdapter.CarListListener carClickListener = new CarListAdapter.CarListListener() {
		@Override
		public void onItemClick(int position) {
			// Clicks are ignored while the car list does not exist or the position is not in it.
			if ((cars == null) || (position < 0) || (cars.size() <= position)) {
				return;
			}

			HMGMainCarResponse car = cars.get(position);
			final UserData userData = AppPrefs.getUserData(getActivity());

			// Needs a saved user, an attached activity and a non-null car before it changes the
			// temporary order.
			if ((userData == null) || (getActivity() == null) || (car == null)) {
				return;
			}

			// Reuses any temporary order already saved, so fields set by earlier steps survive and
			// only the car-related fields are overwritten.
			OrderData orderData = AppPrefs.getTempOrder(getActivity());

			if (orderData == null) {
				orderData = new OrderData();
			}

			orderData.setTbUserCarInfoId(car.getId());
			// The car code becomes a string by concatenation, so 12 becomes "12".
			orderData.setOrderCarCode(car.getCarCd() + "");
			orderData.setOrderCarMakerName(car.getMakerName());
			orderData.setOrderCarName(car.getCarName());
			orderData.setOrderCarColor(car.getCarColor());
			orderData.setOrderCarNo(car.getCarNumber());
			orderData.setTbGoodsId(car.getTbGoodsId());
			orderData.setGoodsId(car.getGoodsId());
			orderData.setCanUseDigitalKey(car.canUseKiaDigitalKey());
			// The same code fills both the order country and the service country. It also chooses
			// the location route further on.
			final String countryCode = AppPrefs.getUserData(getContext()).getCountryCode();
			orderData.setCountryCode(countryCode);
			orderData.setServiceCountryCode(countryCode);
			AppPrefs.saveTempOrder(getActivity(), orderData);

			fetchLastLocation(car.getHmgType(), userData.getId(), countryCode, car.getHmgCarId());
		}

		// Opens MainMapActivity when the user picks an option outside the car list.
		@Override
		public void onOthersClick() {
			if (getActivity() == null) {
				return;
			}

			Intent intent = new Intent(getActivity(), MainMapActivity.class);
			startActivity(intent);
		}
	};

	/**
	 * Only level users trigger a request. The progress shown here is hidden by onCars or onFailed.
	 */
	private void loadCars() {
		final UserData userData = AppPrefs.getUserData(getActivity());

		if (userData == null) {
			return;
		}

		if (userData.isLevelUser()) {
			showProgress();
			hmgApiClient.requestCars(userData.getId());
		}
	}

	public static HmgUserMainFragment newInstance() {
		HmgUserMainFragment fragment = new HmgUserMainFragment();
		Bundle bundle = new Bundle();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Fallback used when no device location is available. With parking lookup enabled, it asks for
	 * the parking location with the flag false and no coordinates. Otherwise it checks the service
	 * area at the default location saved in AppPrefs.
	 */
	private void requestParkingOrServiceArea(String hmgType, String countryCode, int userId, String hmgCarId) {
		if (CountryFeatures.getParkingLocationEnabled(countryCode, hmgType)) {
			hmgApiClient.requestParkingLocation(hmgType, userId, hmgCarId, false, null, null);
		} else {
			if (getActivity() == null) {
				return;
			}

			LocationData location = AppPrefs.defaulteLocationData(getActivity());
			final double lat = location.getLat();
			final double lng = location.getLng();
			showProgress();

			serviceAreaClient.requestMapAreaCheckNomap(Double.toString(lat), Double.toString(lng), (success, data) -> onServiceAreaResult(hmgType, success, data));
		}
	}

	/**
	 * A success with a null location is passed to handleLocation, and a failure goes to the
	 * fallback. Both listeners are registered with the activity.
	 */
	private void fetchLastLocation(final String hmgType, final int userId, String countryCode, String hmgCarId) {
		if (getActivity() == null) {
			return;
		}

		locationClient.getLastLocation()
				.addOnSuccessListener(getActivity(), location -> handleLocation(countryCode, hmgType, userId, hmgCarId, location))
				.addOnFailureListener(getActivity(), exception -> onLocationFailed(hmgType, countryCode, userId, hmgCarId, exception));
	}

	/**
	 * The service-area list is attached only when present; the parking-failure dialog passes null.
	 * from_hmg_main marks that the launch came from this screen.
	 */
	private void openSearchAddress(String hmgType, List<WashAddressServiceAreaResponse> serviceAreaData) {
		// 주소 검색 화면으로 이동
		Intent intent = new Intent(getContext(), SearchAddressActivity.class);

		if (serviceAreaData != null) {
			intent.putExtra("INFO_SERVICE_AREA_DATA", (Serializable) serviceAreaData);
		}

		intent.putExtra("HMG_TYPE", hmgType);
		intent.putExtra("from_hmg_main", true);
		startActivity(intent);
	}

	private void openWashAddress(String hmgType) {
		// 세차 위치 검색 화면으로 이동
		Intent intent = new Intent(getContext(), WashAddressActivity.class);
		intent.putExtra("HMG_TYPE", hmgType);
		startActivity(intent);
	}

	/**
	 * A failed check only hides the progress. A success opens address search with the returned
	 * service areas.
	 */
	private void onServiceAreaResult(String hmgType, boolean success, CheckServiceAreaData data) {
		hideProgress();

		if (!success) {
			return;
		}

		openSearchAddress(hmgType, data.getInfoServiceArea());
	}

	/**
	 * A null location falls back to the same route as a failed lookup.
	 */
	private void handleLocation(String countryCode, String hmgType, int userId, String hmgCarId, @Nullable Location location) {
		if (getActivity() == null) {
			return;
		}

		if (location == null) {
			requestParkingOrServiceArea(hmgType, countryCode, userId, hmgCarId);
			return;
		}

		// 주차 장소 검색이 불가능한 경우 현재 위치를 고객 위치로 저장
		if (!CountryFeatures.getParkingLocationEnabled(countryCode, hmgType)) {
			// Without a saved temporary order there is nothing to store the coordinates in, so the
			// flow stops here.
			OrderData orderData = AppPrefs.getTempOrder(getActivity());

			if (orderData == null) {
				return;
			}

			orderData.setUserLat(location.getLatitude());
			orderData.setUserLng(location.getLongitude());
			AppPrefs.saveTempOrder(getActivity(), orderData);

			openWashAddress(hmgType);
			return;
		}

		// The parking request carries the flag true with the device coordinates, and the progress
		// is hidden by whichever listener callback answers.
		showProgress();

		hmgApiClient.requestParkingLocation(hmgType, userId, hmgCarId, true, Double.toString(location.getLatitude()), Double.toString(location.getLongitude()));
	}

	private void onLocationFailed(String hmgType, String countryCode, int userId, String hmgCarId, Exception e) {
		requestParkingOrServiceArea(hmgType, countryCode, userId, hmgCarId);
	}

	/**
	 * Creates the cars list and hands it to the adapter. Later loads fill this same instance.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		if ((getView() == null) || (getActivity() == null)) {
			return;
		}

		this.cars = new ArrayList<>();
		this.hmgApiClient = new HmgApiClient(getActivity());
		this.hmgApiClient.setListener(this);
		this.recyclerView = (RecyclerView) getView().findViewById(
				R.id.recyclerView);
		this.layoutManager = new LinearLayoutManager(getActivity());
		this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		this.recyclerView.setLayoutManager(this.layoutManager);
		this.carAdapter = new CarListAdapter(getActivity(), this.cars);
		this.carAdapter.setListener(this.carClickListener);
		this.recyclerView.setAdapter(this.carAdapter);
	}

	/**
	 * Clearing and then adding keeps the instance the adapter holds, so notifyDataSetChanged shows
	 * the new rows.
	 */
	@Override
	public void onCars(ArrayList<HMGMainCarResponse> cars) {
		hideProgress();

		if (this.cars == null) {
			this.cars = new ArrayList<>();
		}

		this.cars.clear();
		this.cars.addAll(cars);
		this.carAdapter.notifyDataSetChanged();
	}

	/**
	 * The location and service-area clients are created here, before any car can be tapped.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getActivity() == null) {
			return;
		}

		this.locationClient = LocationServices.getFusedLocationProviderClient(getActivity());
		this.serviceAreaClient = new MapCommunicator(getActivity());
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
							 @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_hmg_user_main,
				container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	/**
	 * Clears the listener set in onActivityCreated.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.hmgApiClient.setListener(null);
	}

	@Override
	public void onFailed(String message) {
		hideProgress();
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Confirming the dialog opens address search without service-area data.
	 */
	@Override
	public void onFailedParkingLocation(String message, final String hmgType) {
		hideProgress();
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setMessage(message)
				.setPositiveButton(getString(R.string.confirm),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int id) {
								openSearchAddress(hmgType, null);
							}
						});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Stops without navigating when a car number is required or when either coordinate is missing.
	 * Otherwise the parking coordinates become the user position in the temporary order.
	 */
	@Override
	public void onParkingLocation(HMGUserParkingResponse location, String hmgType) {
		hideProgress();

		if (location.carNumberRequired) {
			return;
		}

		if ((location.getLocation() == null) || (location.getLocation().getLat() == null)
				|| (location.getLocation().getLon() == null) || (getActivity() == null)) {
			return;
		}

		OrderData orderData = AppPrefs.getTempOrder(getActivity());

		if (orderData == null) {
			return;
		}

		orderData.setUserLat(location.getLocation().getLat());
		orderData.setUserLng(location.getLocation().getLon());
		AppPrefs.saveTempOrder(getActivity(), orderData);

		// 세차 위치 검색 화면으로 이동
		openWashAddress(hmgType);
	}

	/**
	 * Loads the cars on every resume, so the list is refreshed each time the user comes back to
	 * this screen.
	 */
	@Override
	public void onResume() {
		super.onResume();
		appHelper.screen(AnalyticsScreenName.VIEW_HMG_MAIN);
		loadCars();
	}

}
