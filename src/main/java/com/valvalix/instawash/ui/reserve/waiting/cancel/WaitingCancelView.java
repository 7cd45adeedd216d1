/*
 * Operations the waiting-cancel presenter may perform on its screen: row setters that take string
 * resource ids as labels, visibility of the accept/decline area, progress and error display, and
 * lookups for strings, formatted dates and the user name. getString and finish match Activity
 * methods, so an activity satisfies them with no extra code.
 */
package com.valvalix.instawash.ui.reserve.waiting.cancel;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;

public interface WaitingCancelView {
  String getString(int resId);

  void finish();

  void setTitle(int titleId);

  void setCancelComment(int msgId, String message);

  void setWaitingDate(int labelId, String date);

  void setWaitingTime(int labelId, String time);

  String getDate(String dateString);

  /**
   * payType is a string resource id; the activity resolves it with getString.
   */
  void setAddr(int labelId, String addr, int payType);

  void setCar(int labelId, String car);

  void setGood(int labelId, String product, String option);

  void setName(int labelId, String name);

  String getUserName();

  void setRequest(int labelId, String request);

  void setPayment(int labelId, String payment);

  void setVisibleLayoutAcceptDecline(boolean isVisible);

  void setReserveWaitInfoData(ReserveWaitInfoData response);

  void setTrackLog(int screenResId);

  void showErrorMessage(String error);

  void showProgress();

  void hideProgress();
}
