/*
 * Declares what the dashboard presenter needs from its screen: Android context and activity,
 * progress and toast feedback, the active-status display and its confirmation alert, tab menus,
 * history-tab navigation with optional filters, and the popup screen.
 */
package app.employee.dashboard;

import android.app.Activity;
import android.content.Context;

import com.valvalix.instawash.communicator.data.main.popup.PopupData;

import java.util.ArrayList;

public interface MainView {

	public void alertActive(int msgId, boolean isActive);

	public void checkLocation();

	public Activity getActivity();

	public Context getContext();

	public void hideProgress();

	public void moveHistoryTab();

	public void moveHistoryTab(ArrayList<String> dateFilter, ArrayList<String> statusFilter);

	public void moveToPopup(PopupData data);

	/**
	 * Of the three overloads, MainPresenter uses the no-argument form on page change and this
	 * order-type form for intent extras and activity results.
	 */
	public void moveHistoryTab(int orderType, ArrayList<String> dateFilter, ArrayList<String> statusFilter);

	public void refreshHistoryTab();


	public void setActive(String status);

	public void setMainMenu();

	public void setMoreMenu();

	public void setWashListMenu();

	public void showProgress();

	public void showToast(String message);

	public void updateMainProfile();

	public void updateWashListNew(boolean isNew);

}
