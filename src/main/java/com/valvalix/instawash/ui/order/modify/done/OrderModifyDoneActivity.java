/*
 * Shows the outcome of an order modification and closes when the user is done. onCreate injects
 * the presenter, binds the views and sets up the toolbar. It then reads the ModifyTryOrder extra
 * and hands it to the presenter, which calls back the setter methods below to fill in the price
 * and caution rows. setView must come before setModifyTryOrder, because the presenter ignores the
 * order while it has no view. The confirm button asks the presenter to finish, and the left
 * toolbar button finishes directly.
 */
package com.valvalix.instawash.ui.order.modify.done;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;

import javax.inject.Inject;

public class OrderModifyDoneActivity extends BaseActivity implements OrderModifyDoneView {
    /**
     * Filled in by the application component's inject call in onCreate, and null before that.
     */
    @Inject
    OrderModifyDonePresenter presenter;

    @BindView(R.id.txtOriginalOrderPrice)
    TextView txtOriginalOrderPrice;
    @BindView(R.id.txtPrice1Title)
    TextView txtPrice1Title;
    @BindView(R.id.txtPrice1)
    TextView txtPrice1;
    @BindView(R.id.txtPrice2Title)
    TextView txtPrice2Title;
    @BindView(R.id.txtPrice2)
    TextView txtPrice2;
    @BindView(R.id.txtCautionTitle)
    TextView txtCautionTitle;
    @BindView(R.id.txtCautionDes)
    TextView txtCautionDes;
    @BindView(R.id.btnConfirm)
    TextView btnConfirm;

    /**
     * Kept so that onSaveInstanceState can write it back under the same "modifyTryOrder" key that
     * onCreate reads from the intent.
     */
    private ModifyTryOrder modifyTryOrder;

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);

        // Only the left toolbar button is handled here; any other id gets only the base class
        // handling above.
        if(v.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @OnClick(R.id.btnConfirm)
    void onClickConfirm() {
        presenter.clickConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_order_modify_done);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);

        initToolbar(true);
        showCloseButton();
        setTitleAndTrack(getString(R.string.order_modified), getString(R.string.ga_employee_modify_order_done));

        // The caller must supply a ModifyTryOrder under this key, since setModifyTryOrder
        // dereferences it; a missing extra gives null.
        modifyTryOrder = getIntent().getParcelableExtra("modifyTryOrder");

        presenter.setView(this);
        presenter.setModifyTryOrder(modifyTryOrder);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Android calls this only when a saved bundle exists, so savedInstanceState is non-null
        // here.
        modifyTryOrder = savedInstanceState.getParcelable("modifyTryOrder");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("modifyTryOrder", modifyTryOrder);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void setCautionDes(boolean isShow, String des) {
        if(isShow) {
            txtCautionDes.setVisibility(View.VISIBLE);
            txtCautionDes.setText(des);
        } else {
            // GONE also frees the row's layout space, unlike INVISIBLE.
            txtCautionDes.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCautionTitle(boolean isShow, String title, int color) {
        if(isShow) {
            txtCautionTitle.setVisibility(View.VISIBLE);
            txtCautionTitle.setText(title);

            // color is a color resource id, such as R.color.col_5694cc, and not an ARGB value;
            // ContextCompat.getColor resolves it and throws if the id does not exist.
            txtCautionTitle.setTextColor(ContextCompat.getColor(this, color));
        } else {
            txtCautionTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOriginalPrice(String originalPrice) {
        txtOriginalOrderPrice.setText(originalPrice);
    }

    @Override
    public void setPrice1Info(String titleStr, String priceStr, int color) {
        txtPrice1Title.setText(titleStr);
        txtPrice1.setText(priceStr);

        txtPrice1.setTextColor(ContextCompat.getColor(this, color));
    }

    @Override
    public void setPrice2Info(boolean isShow, String titleStr, String priceStr, int color) {
        if(isShow) {
            txtPrice2Title.setVisibility(View.VISIBLE);
            txtPrice2.setVisibility(View.VISIBLE);

            txtPrice2Title.setText(titleStr);
            txtPrice2.setText(priceStr);

            // Resolved only when isShow is true, so the presenter's placeholder color of 0 in the
            // hidden case is never looked up.
            txtPrice2.setTextColor(ContextCompat.getColor(this, color));
        } else {
            txtPrice2Title.setVisibility(View.GONE);
            txtPrice2.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSelectedConfirmButton(boolean isSelected) {
        // Changes only the selected state, which state-list resources can draw differently; clicks
        // still reach onClickConfirm either way.
        btnConfirm.setSelected(isSelected);
    }
}
