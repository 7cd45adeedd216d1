/*
 * View driven by the filter dialog presenter: it shows each toggle's state, enables or disables
 * confirm, and finishes with a result intent.
 */
package ratefilter;

import android.content.Intent;

import app.bookmark.address.BaseView;

public interface FilterDialogView extends BaseView {

    void updateInclude4_5(boolean isInclude);

    void updateOnlyReRate(boolean isReRate);

    void updateConfirmBtn(boolean enable);

    void setResultFinish(Intent intent);
}
