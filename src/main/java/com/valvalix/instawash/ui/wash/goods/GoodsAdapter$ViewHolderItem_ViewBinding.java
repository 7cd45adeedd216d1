/*
 * Connects each view field of a goods card holder to its view in the card layout, and clears those
 * fields again on request. The constructor looks up every widget in source by id and type. The
 * Utils lookup fails immediately if a required view is missing or has the wrong type. unbind nulls
 * the same fields and the stored target. The holder reference is kept only between these two
 * calls, so unbind must follow construction and can succeed only once.
 */
package com.valvalix.instawash.ui.wash.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;
import com.google.android.flexbox.FlexboxLayout;

import butterknife.internal.Utils;

public class GoodsAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value means the bindings were already cleared, and the check in
   * unbind tests for exactly that.
   */
  private GoodsAdapter.ViewHolderItem target;

  @UiThread
  public GoodsAdapter$ViewHolderItem_ViewBinding(GoodsAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    // Each lookup passes a field description that appears in the error raised when the id is
    // absent from source. A layout that drops one of these ids therefore fails when the holder is
    // created, not when the field is first used.
    target.txtGoodsPriceStroke = Utils.findRequiredViewAsType(source, R.id.txtGoodsPriceStroke, "field 'txtGoodsPriceStroke'", TextView.class);
    target.txtGoodsExtraDiscount = Utils.findRequiredViewAsType(source, R.id.txtGoodsExtraDiscount, "field 'txtGoodsExtraDiscount'", TextView.class);
    target.txtGoodsPricePercent = Utils.findRequiredViewAsType(source, R.id.txtGoodsPricePercent, "field 'txtGoodsPricePercent'", TextView.class);
    target.txtGoodsName = Utils.findRequiredViewAsType(source, R.id.txtGoodsName, "field 'txtGoodsName'", TextView.class);
    target.txtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.txtGoodsPrice, "field 'txtGoodsPrice'", TextView.class);
    target.txtGoodsDuration = Utils.findRequiredViewAsType(source, R.id.txtGoodsDuration, "field 'txtGoodsDuration'", TextView.class);
    target.txtGoodsAffiliateName = Utils.findRequiredViewAsType(source, R.id.txtGoodsAffiliateName, "field 'txtGoodsAffiliateName'", TextView.class);
    // Bound as a plain View, because the holder only toggles its visibility.
    target.viewGoodsSelect = Utils.findRequiredView(source, R.id.viewGoodsSelect, "field 'viewGoodsSelect'");
    target.txtGoodsBest = Utils.findRequiredViewAsType(source, R.id.txtGoodsBest, "field 'txtGoodsBest'", TextView.class);
    // The field name differs from its layout id: the field is btnMoreInfo, the id is
    // btnGoodsMoreInfo.
    target.btnMoreInfo = Utils.findRequiredViewAsType(source, R.id.btnGoodsMoreInfo, "field 'btnMoreInfo'", CustomAlphaPushButton.class);
    target.txtGoodsDescription = Utils.findRequiredViewAsType(source, R.id.txtGoodsDescription, "field 'txtGoodsDescription'", TextView.class);
    target.txtGoodsInsideMargin = Utils.findRequiredView(source, R.id.txtGoodsInsideMargin, "field 'txtGoodsInsideMargin'");
    target.txtGoodsOutside = Utils.findRequiredViewAsType(source, R.id.txtGoodsOutside, "field 'txtGoodsOutside'", TextView.class);
    target.txtGoodsInside = Utils.findRequiredViewAsType(source, R.id.txtGoodsInside, "field 'txtGoodsInside'", TextView.class);
    target.goodsInsideLayout = Utils.findRequiredViewAsType(source, R.id.goodsInsideLayout, "field 'goodsInsideLayout'", FlexboxLayout.class);
    target.goodsOutsideLayout = Utils.findRequiredViewAsType(source, R.id.goodsOutsideLayout, "field 'goodsOutsideLayout'", FlexboxLayout.class);
    target.imgGoodBg = Utils.findRequiredViewAsType(source, R.id.imgGoodBg, "field 'imgGoodBg'", ImageView.class);
    target.imgEditGoods = Utils.findRequiredViewAsType(source, R.id.imgEditGoods, "field 'imgEditGoods'", ImageView.class);
    target.txtGoodsModify = Utils.findRequiredViewAsType(source, R.id.txtGoodsModify, "field 'txtGoodsModify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsAdapter.ViewHolderItem target = this.target;
    // A second unbind call lands here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled. The local copy still serves the
    // assignments below, and any later unbind call hits the check above.
    this.target = null;

    target.txtGoodsPriceStroke = null;
    target.txtGoodsExtraDiscount = null;
    target.txtGoodsPricePercent = null;
    target.txtGoodsName = null;
    target.txtGoodsPrice = null;
    target.txtGoodsDuration = null;
    target.txtGoodsAffiliateName = null;
    target.viewGoodsSelect = null;
    target.txtGoodsBest = null;
    target.btnMoreInfo = null;
    target.txtGoodsDescription = null;
    target.txtGoodsInsideMargin = null;
    target.txtGoodsOutside = null;
    target.txtGoodsInside = null;
    target.goodsInsideLayout = null;
    target.goodsOutsideLayout = null;
    target.imgGoodBg = null;
    target.imgEditGoods = null;
    target.txtGoodsModify = null;
  }
}
