/*
 * Tracks the employee's position on a map and reports whether it lies in a service area. Each
 * location update redraws the own-location marker and sends the coordinates to the server. A
 * successful answer centres the camera there at zoom 15, passes the returned address to the host
 * activity through AddressView, and shows a snackbar coloured by availability. The host activity
 * must implement AddressView, and it must contain the my-location button, which is looked up in
 * onActivityCreated. Both the camera-change listener and onNearMyLocation repaint that button as
 * selected or normal. The map, the current location and the pending-move flag are fields shared
 * with LocationMapFragment.
 */
package com.valvalix.instawash.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.CheckServiceAreaData;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import app.api2.MapCommunicator;

import app.network.callback.ObjectResponseCallback;

import androidx.core.content.ContextCompat;

import contract.AddressView;

import com.google.maps.android.SphericalUtil;

import com.google.android.gms.maps.CameraUpdateFactory;

public class EmployeeLocationFragment extends LocationMapFragment {
	private AddressView mainListener;
	private Button myLocationButton;
	private Snackbar snackbar2;

	/**
	 * The address is stored in the arguments under "ADDRESS"; this class never reads it back.
	 */
	public static EmployeeLocationFragment newInstance(String address) {
		EmployeeLocationFragment fragment = new EmployeeLocationFragment();
		Bundle bundle = new Bundle();
		bundle.putString("ADDRESS", address);
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * The base handling runs first, then every fix redraws the marker and sends its own
	 * service-area request, so each fix can later move the camera and update the snackbar.
	 */
	@Override
	protected void onLocationUpdated(Location location) {
		super.onLocationUpdated(location);
		updateMyLocationMarker();
		checkServiceArea(location.getLatitude(), location.getLongitude());
	}

	/**
	 * Left empty because service-area results are handled in the callback passed by
	 * checkServiceArea.
	 */
	@Override
	protected void onServiceAreaChecked(CheckServiceAreaData serviceAreaData, boolean serviceAvailable, boolean refresh) {

	}

	@Override
	public void enableLocation() {

	}

	/**
	 * Creates the MapCommunicator that checkServiceArea uses, so this has to run before the first
	 * location update is handled. The button comes from the activity's views, not from this
	 * fragment's layout.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.currentLocation = null;
		this.areaService = new MapCommunicator(this.getActivity());
		initMap();
		this.myLocationButton = this.getActivity().findViewById(
				R.id.btnMyLocation);
		this.myLocationButton.setOnClickListener(this.myLocationClickListener);
	}

	/**
	 * Fails at once if the host does not implement AddressView. The reference is kept until
	 * onDetach so that service-area responses can hand the address to the host.
	 */
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);

		if (!(context instanceof AddressView)) {
			throw new RuntimeException(context.toString()
					+ " must implement MainInteractionListener");
		} else {
			this.mainListener = (AddressView) context;
		}
	}

	/**
	 * Sets the pending-move flag before moving to the current location, the same sequence the
	 * my-location button uses.
	 */
	@Override
	public void onConnected(@Nullable Bundle bundle) {
		super.onConnected(bundle);
		this.pendingCameraMove = true;
		moveToMyLocation();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_employee_loc, container,
				false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (this.snackbar2 != null) {
			this.snackbar2.dismiss();
			this.snackbar2 = null;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.mainListener = null;
	}

	/**
	 * The camera listener is attached only when the base class has a map instance.
	 */
	@Override
	public void onMapReady(GoogleMap googleMap) {
		super.onMapReady(googleMap);

		if (this.googleMap != null) {
			this.googleMap.setOnCameraChangeListener(this.cameraChangeListener);
		}
	}

	@Override
	protected void onNearMyLocation(boolean isSelect) {
		super.onNearMyLocation(isSelect);
		updateMyLocationButton(isSelect);
	}

	/**
	 * A selected drawable when isSelect is true, otherwise the normal one.
	 */
	private void updateMyLocationButton(boolean isSelect) {
		this.myLocationButton
				.setBackgroundResource(isSelect ? R.drawable.btn_map_location_select
						: R.drawable.btn_map_location_normal);
	}

	private final View.OnClickListener myLocationClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			EmployeeLocationFragment.this.pendingCameraMove = true;
			moveToMyLocation();
		}
	};

	/**
	 * Coordinates are sent as decimal strings through string concatenation, so 37.5 becomes
	 * "37.5". Responses that arrive after the activity or view is gone are dropped. The polyline
	 * is redrawn even when the request fails, but only a successful response moves the camera and
	 * shows a message.
	 */
	private void checkServiceArea(double latitude, double longtitude) {
		this.areaService.requestMapAreaCheck(latitude + "", longtitude + "",
				new ObjectResponseCallback<CheckServiceAreaData>() {

					@Override
					public void onResponse(boolean success, CheckServiceAreaData data) {
						if ((EmployeeLocationFragment.this.getActivity() == null)
								|| (EmployeeLocationFragment.this.getView() == null)) {
							return;
						} else {
							EmployeeLocationFragment.this.drawPolyLine();

							if (!success) {

								return;
							}

							// Centres on the coordinates that were checked, not on the current
							// camera target.
							CameraPosition mNewCameraPosition = new CameraPosition.Builder().target(new LatLng(latitude, longtitude)).zoom(15).build();
							EmployeeLocationFragment.this.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(mNewCameraPosition));

							EmployeeLocationFragment.this.mainListener.setAddress(data.getAddress());

							// The view is checked again because Snackbar.make needs a view to
							// attach to.
							if (EmployeeLocationFragment.this.getView() == null) {
								return;
							} else {
								// One snackbar is reused across responses and only its text
								// changes, so a series of fixes does not stack several messages.
								if (EmployeeLocationFragment.this.snackbar2 != null) {
									EmployeeLocationFragment.this.snackbar2.setText(data.getMsg());
								} else {
									EmployeeLocationFragment.this.snackbar2 = Snackbar.make(EmployeeLocationFragment.this.getView(), data.getMsg(),
											Snackbar.LENGTH_SHORT);
								}

								// Accent colour when service is available, col_cd4949 when it is
								// not.
								if (data.isServiceAvailable()) {
									EmployeeLocationFragment.this.snackbar2
											.getView()
											.setBackgroundColor(
													ContextCompat
															.getColor(
																	EmployeeLocationFragment.this
																			.getActivity(),
																	R.color.colorAccent));
								} else {
									EmployeeLocationFragment.this.snackbar2
											.getView()
											.setBackgroundColor(
													ContextCompat
															.getColor(
																	EmployeeLocationFragment.this
																			.getActivity(),
																	R.color.col_cd4949));
								}

								// Calls show only when the snackbar is not already visible, so an
								// update to its text does not restart it.
								if (!EmployeeLocationFragment.this.snackbar2
										.isShown()) {
									EmployeeLocationFragment.this.snackbar2
											.show();
								}
							}
						}

					}
				});
	}

	@Override
	public void updateSnackbar(int error) {

	}

	/**
	 * Measures the great-circle distance in metres between the current location and the camera
	 * target. A gap of 4 m selects the button, while a gap of 25 m makes it normal. With no
	 * location yet, the button is always normal.
	 */
	private final GoogleMap.OnCameraChangeListener cameraChangeListener = new GoogleMap.OnCameraChangeListener() {

		@Override
		public void onCameraChange(CameraPosition position) {
			if (EmployeeLocationFragment.this.myLocation == null) {
				EmployeeLocationFragment.this.myLocationButton
						.setBackgroundResource(R.drawable.btn_map_location_normal);
				return;
			}

			LatLng pos1 = new LatLng(
					EmployeeLocationFragment.this.myLocation.getLatitude(),
					EmployeeLocationFragment.this.myLocation.getLongitude());
			LatLng pos2 = new LatLng(position.target.latitude,
					position.target.longitude);
			double distance = SphericalUtil.computeDistanceBetween(pos1,
					pos2);
			if (distance < 10) {
				EmployeeLocationFragment.this.myLocationButton
						.setBackgroundResource(R.drawable.btn_map_location_select);
			} else {
				EmployeeLocationFragment.this.myLocationButton
						.setBackgroundResource(R.drawable.btn_map_location_normal);
			}
		}
	};
}
