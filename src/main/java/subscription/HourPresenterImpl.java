/*
 * Loads visit hours through HourApi and drives a HourView: getHours shows progress, fills the list
 * and selects the entry equal to the given hour, and onNextClick writes a changed hour into the
 * order before finishing. setView must come first, because both entry points return at once while
 * no view is set.
 */
package subscription;

import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.subscription.HourData;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HourPresenterImpl implements HourPresenter {

	private HourView view;
	private HourApi hourApi;

	public HourPresenterImpl(HourApi hourApi) {
		this.hourApi = hourApi;
	}

	@Override
	public void setView(HourView view) {
		this.view = view;
	}

	@Override
	public void getHours(String outsideYn, int hour) {

		if (view == null) return;

		view.showProgress();
		hourApi.getHours(outsideYn).enqueue(new Callback<HourData>() {
			@Override
			public void onResponse(Call<HourData> call, Response<HourData> response) {
				try {
					view.hideProgress();

					if (!response.isSuccessful()) {
						// Error bodies are read as JSON with a msg field; a body that is not such
						// JSON ends in the catch and shows the generic server error.
						view.showErrorMessage(new JSONObject(response.errorBody().string()).getString("msg"));
						return;
					}

					view.setHours(response.body().getHours());
					// Matching compares text, e.g. hour 9 matches an entry "9" but not "09"; only
					// the first match is clicked, and with no match nothing is selected.
					for (int i=0; i<response.body().getHours().size(); i++) {
						if (response.body().getHours().get(i).equalsIgnoreCase(String.valueOf(hour))) {
							view.onTimeClick(i);
							return;
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
					view.showErrorMessage(view.getString(R.string.server_error));
				}
			}

			@Override
			public void onFailure(Call<HourData> call, Throwable t) {
				view.hideProgress();
				view.showErrorMessage(t.getLocalizedMessage());
			}
		});
	}

	@Override
	public void onNextClick(String selectedTime, OrderData orderData) {
		if (view == null)
			return;

		if (TextUtils.isEmpty(selectedTime)) {
			view.showToast(view.getString(R.string.enter_visit_hour));
			return;
		}

		try {
			// 세차 시간이 변경 되었을 때만 업데이트 한다.
			if (orderData.getReserveHour() != Integer.parseInt(selectedTime)) {
				// A new hour clears the reserved date and employee, so both have to be chosen
				// again.
				orderData.setReserveDate(null);
				orderData.setReserveEmployeeData(null);
				orderData.setReserveHour(Integer.parseInt(selectedTime));
				view.saveOrder(orderData);
			}
		} catch (Exception e) {
		}

		view.setResultFinish();
	}
}
