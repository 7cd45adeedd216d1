package com.valvalix.instawash.ui.reserve.waiting.info;

import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;

/**
 * Implemented by the screen. getString lets the presenter read text resources without holding a
 * Context. The two showErrorMessage overloads take either text or a string resource id.
 */
public interface ReservationInfoView {
    /**
     * 페이지에 프로그래스를 보인다.
     */
    void showProgress();

    /**
     * 페이지에 프로그래스를 지운다.
     */
    void hideProgress();

    /**
     * 요청한 정보에 대하여 이너의 동작이 실패되었다고 하여 알린다.
     */
    void showErrorMessage(String message);

    /**
     * 요청한 정보에 대하여 이너의 동작이 실패되었다고 하여 알린다.
     */
    void showErrorMessage(int message);

    /**
     * 대기예약 정보를 화면에 보여준다.
     */
    void setFragment(ReserveWaitInfoData data);

    /**
     * 페이지를 종료한다.
     */
    void finish();

    /**
     * 스트링을 얻는다.
     */
    String getString(int resId);

    /**
     * 사용자 주소를 보여준다.
     */
    void setAddress(String address);

    /**
     * 메인화면을 시작시킨다.
     */
    void startMainActivity();
}
