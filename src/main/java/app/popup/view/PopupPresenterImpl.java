/*
 * Drives the popup screen. onCreate reads the PopupData extra, registers as the repository's
 * listener and asks for the detail; when the detail arrives it fills the view with an image or a
 * title. Button actions close the screen, open the detail or store a do-not-show-again flag, and
 * state survives recreation through the saved Bundle.
 */
package app.popup.view;

import android.content.Intent;
import android.os.Bundle;

import app.bookmark.address.BaseView;
import app.popup.api.PopupApi;
import app.popup.api.PopupRepository;
import app.util2.AppPrefs;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.communicator.data.main.popup.PopupData;

public class PopupPresenterImpl implements PopupPresenter, PopupApi.PopupListener {

    private PopupView view;
    private PopupRepository repository;

    private BoardData boardDetail;
    private PopupData popup;

    @Override
    public void onCreate(Intent intent, BaseView baseView, Bundle savedInstanceState) {
        // The BaseView must also implement PopupView, or this cast throws ClassCastException.
        view = (PopupView) baseView;

        repository = new PopupRepository(baseView.getContext());
        repository.setListener(this);

        popup = intent.getParcelableExtra("popupData");

        // Without popup data there is nothing to show, so the screen closes and no request is
        // made.
        if (popup == null) {
            view.finish();
            return;
        }

        repository.requestGetDetail(popup.getType(), popup.getContentsId());
    }

    @Override
    public void onDestroy() {
        // Clearing the listener makes the repository drop responses that arrive after destruction.
        repository.setListener(null);
        view = null;
    }

    @Override
    public void onClickDetail() {
        view.finish();
        // Passes whatever detail has arrived or been restored; it is null before the first
        // response.
        view.moveDetail(boardDetail);
    }

    @Override
    public void onClickClose() {
        view.finish();
    }

    @Override
    public void onClickDoNotShowAgain() {
        AppPrefs.setDoNotShowAgain(view.getContext(), popup.getContentsId());
        view.finish();
    }

    @Override
    public void onPopupDetail(BoardData boardData) {
        boardDetail = boardData;

        // With at least one URL, the first one becomes the image. Otherwise the title is shown and
        // the default drawable is passed with an empty URL.
        if (boardData.getUrls() != null && boardData.getUrls().size() > 0) {
            view.setImage(boardData.getUrls().get(0), R.drawable.img_popup_default);
        }
        else {
            view.setText(boardData.getTitle());
            view.setImage("", R.drawable.img_popup_default);
        }
    }

    @Override
    public void onPopupDetailFailed(String message) {
        view.showToast(message);
    }

    @Override
    public void onPopup(PopupData popupData) {

    }

    @Override
    public void onPopupFailed(String message) {
        view.showToast(message);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("boardDetailData", boardDetail);
        outState.putParcelable("popupData", popup);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        boardDetail = savedInstanceState.getParcelable("boardDetailData");
        popup = savedInstanceState.getParcelable("popupData");
    }
}
