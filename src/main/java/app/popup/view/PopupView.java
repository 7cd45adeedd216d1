/*
 * Screen operations the popup presenter calls: the BaseView members redeclared, plus navigation to
 * the detail, image and text setters, and finish.
 */
package app.popup.view;

import android.content.Context;

import app.bookmark.address.BaseView;

import com.valvalix.instawash.communicator.data.BoardData;

public interface PopupView extends BaseView {
    @Override
    Context getContext();
    @Override
    void hideProgress();
    @Override
    void showProgress();
    @Override
    void showToast(String message);
    void moveDetail(BoardData detail);
    void setImage(String imageUrl, int defaultResId);
    void setText(String text);
    void finish();
}
