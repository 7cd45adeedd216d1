/*
 * Actions the waiting-cancel screen asks of its presenter: attach the view, load or accept wait
 * data, and confirm.
 */
package com.valvalix.instawash.ui.reserve.waiting.cancel;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;

public interface WaitingCancelPresenter {

  void getReservationInfo(String orderNo);

  void clickConfirm();

  void setView(WaitingCancelView view);

  void setReserveWaitInfoData(ReserveWaitInfoData reserveWaitInfo, String userName);

}
