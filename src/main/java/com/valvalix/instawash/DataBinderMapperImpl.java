/*
 * Maps Android layout resource ids to data-binding objects for the app's layouts. getDataBinder
 * turns a resource id into a small index through layoutIndexes, insists that the root view carries
 * a tag, and passes control to one of two creator methods chosen by index range. Each creator then
 * compares the tag with the exact "layout/<name>_0" string for that index before it builds the
 * binding. getLayoutId runs the reverse lookup, from such a tag string back to the resource id,
 * through LayoutLookup, and convertBrIdToString names binding variable ids through BrIdLookup. The
 * tables are static, filled once, and must agree: the index for a layout, the case with that
 * number, and the LayoutLookup key for the same layout all describe one layout.
 */
package com.valvalix.instawash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityBoardBindingImpl;
import app.databinding.PorschePointBinding2;
import app.databinding.ActivityUserAddressDetailBindingImpl;
import app.databinding.ActivityWashCautionBindingImpl;
import app.databinding.ToolbarContainerBinding;
import app.databinding.AddExtraPhotoBinding;
import app.databinding.AlertSettingListBindingImpl;
import app.databinding.BeforeWashStatusBinding;
import app.databinding.BoardItemBinding2;
import app.databinding.CancelReasonBinding;
import app.databinding.CancelReasonBinding2;
import app.databinding.CancelRequestButtonBinding;
import app.databinding.CancelRequestingFragmentBinding;
import app.databinding.CarNameItemBindingImpl;
import app.databinding.CityLayoutBindingImpl;
import app.databinding.CommentEditBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.EmployeeWashAddPhotoExtraTitleBindingImpl;
import app.databinding.FragmentMainUserBindingImpl;
import app.databinding.GalleryBinding2;
import app.databinding.GalleryItemBindingImpl;
import app.databinding.HmgCarsBinding;
import app.databinding.InHouseNoticeDetailBindingImpl;
import app.databinding.InhouseNoticeDetailBinding;
import app.databinding.InhouseNoticeItemBinding;
import app.databinding.InhouseNoticeListBinding;
import app.databinding.InhouseNoticeDetailBinding2;
import app.databinding.InnoticeDetailTitleItemBinding;
import app.databinding.SearchAddressItemBinding2;
import app.databinding.ItemWashImageBindingImpl;
import app.databinding.LPointPaymentBinding;
import app.databinding.LayoutOrderDigitalKeyBindingImpl;
import app.databinding.MainMapSelectionBinding;
import app.databinding.NewsItemBinding;
import app.databinding.OvertimeBindingImpl;
import app.databinding.PaymentBmPointBinding;
import app.databinding.PermissionDialogBindingImpl;
import app.databinding.PermissionInfoBinding;
import app.databinding.PhotoProgressBinding;
import app.databinding.PhotoSelectItemBinding;
import app.databinding.QrScanBindingImpl;
import app.databinding.QrScanCautionBinding;
import app.databinding.SearchAddressBinding;
import app.databinding.ServiceAreaItemBinding;
import app.databinding.SwitchItemBinding;
import app.databinding.TermsDialogBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextPairItemBinding;
import app.databinding.ThirdPartyConsentBinding2;
import app.databinding.ToolbarRecyclerBinding;
import app.databinding.TutorialBinding;
import app.databinding.LayoutTypeThumbnailTextBindingImpl;
import app.databinding.WashAddressBindingImpl;
import app.databinding.ZalnoTecEmployeeBinding;
import app.databinding.WashHistoryCancelBinding;
import app.databinding.LorraLorItemBinding;
import app.databinding.LorraLorItemBinding2;
import app.databinding.WashStatusBeforeBinding;
import app.databinding.WashStatusBeforeBindingImpl;
import app.databinding.WorkConfigItemBinding;

import com.valvalix.InstaWash.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance state; every lookup goes through the static tables, so separate instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for indices 1 to 50. internalId is the index taken from layoutIndexes, not
   * a resource id, and tag is the root view's tag, which getDataBinder has already found to be
   * non-null. Each case returns a new binding only when the tag equals that layout's exact string.
   * Any other tag, such as one for a different layout or with a different suffix, throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Case numbers must match the values put into layoutIndexes for the same layout. For example,
    // R.layout.activity_board is stored as 2, so case 2 checks for the activity_board tag.
    switch(internalId) {
      case  1:
        // equals is called on the literal, so a tag that is not a String just fails the comparison
        // and reaches the throw below. It does not raise a ClassCastException.
        if ("layout/activity_bm_point_0".equals(tag)) {
          return new PaymentBmPointBinding(component, view);
        }
        // Every case ends in a return or a throw, so no case falls through into the next one.
        throw new IllegalArgumentException("The tag for activity_bm_point is invalid. Received: " + tag);
      case  2:
        if ("layout/activity_board_0".equals(tag)) {
          return new ActivityBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_board is invalid. Received: " + tag);
      case  3:
        if ("layout/activity_cancel_byemployee_info_0".equals(tag)) {
          return new ZalnoTecEmployeeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancel_byemployee_info is invalid. Received: " + tag);
      case  4:
        if ("layout/activity_employee_before_wash_0".equals(tag)) {
          return new WashStatusBeforeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_before_wash is invalid. Received: " + tag);
      case  5:
        if ("layout/activity_employee_overtime_0".equals(tag)) {
          return new OvertimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_overtime is invalid. Received: " + tag);
      case  6:
        if ("layout/activity_employee_work_configuration_0".equals(tag)) {
          return new ToolbarRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_employee_work_configuration is invalid. Received: " + tag);
      case  7:
        if ("layout/activity_gallery_0".equals(tag)) {
          return new GalleryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      case  8:
        if ("layout/activity_hmg_cars_0".equals(tag)) {
          return new HmgCarsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hmg_cars is invalid. Received: " + tag);
      case  9:
        if ("layout/activity_innotice_0".equals(tag)) {
          return new InhouseNoticeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_innotice is invalid. Received: " + tag);
      case  10:
        if ("layout/activity_innotice_detail_0".equals(tag)) {
          return new InhouseNoticeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_innotice_detail is invalid. Received: " + tag);
      case  11:
        if ("layout/activity_lpoint_0".equals(tag)) {
          return new LPointPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lpoint is invalid. Received: " + tag);
      case  12:
        if ("layout/activity_multi_gallery_0".equals(tag)) {
          return new app.databinding.MultiGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_gallery is invalid. Received: " + tag);
      case  13:
        if ("layout/activity_porsche_point_0".equals(tag)) {
          return new PorschePointBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_porsche_point is invalid. Received: " + tag);
      case  14:
        if ("layout/activity_search_address_0".equals(tag)) {
          return new SearchAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
      case  15:
        if ("layout/activity_service_area_list_0".equals(tag)) {
          return new CityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_area_list is invalid. Received: " + tag);
      case  16:
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new TutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      case  17:
        if ("layout/activity_user_address_detail_0".equals(tag)) {
          return new ActivityUserAddressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_address_detail is invalid. Received: " + tag);
      case  18:
        if ("layout/activity_user_thirdparty_consent_0".equals(tag)) {
          return new ThirdPartyConsentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_thirdparty_consent is invalid. Received: " + tag);
      case  19:
        if ("layout/activity_wash_address_0".equals(tag)) {
          return new WashAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wash_address is invalid. Received: " + tag);
      case  20:
        if ("layout/activity_wash_cancel_info_0".equals(tag)) {
          return new WashHistoryCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wash_cancel_info is invalid. Received: " + tag);
      case  21:
        if ("layout/activity_wash_cancel_request_0".equals(tag)) {
          return new BeforeWashStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wash_cancel_request is invalid. Received: " + tag);
      case  22:
        if ("layout/activity_wash_cancel_requesting_0".equals(tag)) {
          return new CancelRequestingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wash_cancel_requesting is invalid. Received: " + tag);
      case  23:
        if ("layout/activity_wash_caution_0".equals(tag)) {
          return new ActivityWashCautionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wash_caution is invalid. Received: " + tag);
      case  24:
        if ("layout/activity_wash_map_0".equals(tag)) {
          return new ToolbarContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wash_map is invalid. Received: " + tag);
      case  25:
        if ("layout/activity_wash_status_qr_scan_0".equals(tag)) {
          return new QrScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wash_status_qr_scan is invalid. Received: " + tag);
      case  26:
        if ("layout/alert_activity_setting_0".equals(tag)) {
          return new AlertSettingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_activity_setting is invalid. Received: " + tag);
      case  27:
        if ("layout/alert_dialog_agree_receive_marketing_0".equals(tag)) {
          return new DialogConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_agree_receive_marketing is invalid. Received: " + tag);
      case  28:
        if ("layout/alert_dialog_service_permission_0".equals(tag)) {
          return new PermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_service_permission is invalid. Received: " + tag);
      case  29:
        if ("layout/alert_dialog_service_terms_agree_0".equals(tag)) {
          return new PermissionInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_service_terms_agree is invalid. Received: " + tag);
      case  30:
        if ("layout/before_impossible_wash_photo_item_0".equals(tag)) {
          return new ItemWashImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for before_impossible_wash_photo_item is invalid. Received: " + tag);
      case  31:
        if ("layout/before_wash_cancel_reason_text_item_0".equals(tag)) {
          return new CancelReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for before_wash_cancel_reason_text_item is invalid. Received: " + tag);
      case  32:
        if ("layout/before_wash_photo_item_0".equals(tag)) {
          return new LorraLorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for before_wash_photo_item is invalid. Received: " + tag);
      case  33:
        if ("layout/fragment_before_wash_impossible_0".equals(tag)) {
          return new CancelRequestButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_before_wash_impossible is invalid. Received: " + tag);
      case  34:
        if ("layout/fragment_before_wash_possible_0".equals(tag)) {
          return new WashStatusBeforeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_before_wash_possible is invalid. Received: " + tag);
      case  35:
        if ("layout/fragment_garage_addr_0".equals(tag)) {
          return new MainMapSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_garage_addr is invalid. Received: " + tag);
      case  36:
        if ("layout/fragment_main_user_0".equals(tag)) {
          return new FragmentMainUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_user is invalid. Received: " + tag);
      case  37:
        if ("layout/fragment_service_terms_agree_0".equals(tag)) {
          return new TermsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_terms_agree is invalid. Received: " + tag);
      case  38:
        if ("layout/gallery_item_0".equals(tag)) {
          return new GalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
      case  39:
        if ("layout/innotice_detail_img_item_0".equals(tag)) {
          return new InhouseNoticeDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for innotice_detail_img_item is invalid. Received: " + tag);
      case  40:
        if ("layout/innotice_detail_title_item_0".equals(tag)) {
          return new InnoticeDetailTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for innotice_detail_title_item is invalid. Received: " + tag);
      case  41:
        if ("layout/innotice_detail_txt_item_0".equals(tag)) {
          return new InHouseNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for innotice_detail_txt_item is invalid. Received: " + tag);
      case  42:
        if ("layout/innotice_item_0".equals(tag)) {
          return new InhouseNoticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for innotice_item is invalid. Received: " + tag);
      case  43:
        if ("layout/item_board_event_0".equals(tag)) {
          return new app.databinding.BoardNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_event is invalid. Received: " + tag);
      case  44:
        if ("layout/item_board_notice_0".equals(tag)) {
          return new BoardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_board_notice is invalid. Received: " + tag);
      case  45:
        if ("layout/item_employee_overtime_0".equals(tag)) {
          return new TextPairItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employee_overtime is invalid. Received: " + tag);
      case  46:
        if ("layout/item_employee_wash_add_photo_extra_0".equals(tag)) {
          return new PhotoProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employee_wash_add_photo_extra is invalid. Received: " + tag);
      case  47:
        if ("layout/item_employee_wash_add_photo_extra_button_0".equals(tag)) {
          return new AddExtraPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employee_wash_add_photo_extra_button is invalid. Received: " + tag);
      case  48:
        if ("layout/item_employee_wash_add_photo_extra_comment_0".equals(tag)) {
          return new CommentEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employee_wash_add_photo_extra_comment is invalid. Received: " + tag);
      case  49:
        if ("layout/item_employee_wash_add_photo_extra_title_0".equals(tag)) {
          return new EmployeeWashAddPhotoExtraTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employee_wash_add_photo_extra_title is invalid. Received: " + tag);
      case  50:
        if ("layout/item_employee_work_configuration_menu_item_0".equals(tag)) {
          return new WorkConfigItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_employee_work_configuration_menu_item is invalid. Received: " + tag);
    }
    // Reached only for an index outside 1 to 50. getDataBinder calls this method only when (index
    // - 1) / 50 is 0, so it never passes such an index.
    return null;
  }

  /**
   * Builds bindings for indices 51 to 62 with the same tag check and exception message as
   * createBindingGroupOne. The split keeps each switch to at most 50 cases. A layout numbered 101
   * or higher would give (101 - 1) / 50 = 2, and getDataBinder has no branch for that value.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Covers only 51 through 62. Any other index leaves the switch and returns null.
    switch(internalId) {
      case  51:
        if ("layout/item_hmg_car_0".equals(tag)) {
          return new CarNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hmg_car is invalid. Received: " + tag);
      case  52:
        if ("layout/item_search_address_0".equals(tag)) {
          return new SearchAddressItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_address is invalid. Received: " + tag);
      case  53:
        if ("layout/item_service_area_0".equals(tag)) {
          return new ServiceAreaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_area is invalid. Received: " + tag);
      case  54:
        if ("layout/layout_order_digita_key_0".equals(tag)) {
          return new LayoutOrderDigitalKeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_digita_key is invalid. Received: " + tag);
      case  55:
        if ("layout/layout_order_itcha_0".equals(tag)) {
          return new QrScanCautionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_order_itcha is invalid. Received: " + tag);
      case  56:
        if ("layout/layout_type_thumbnail_text_0".equals(tag)) {
          return new LayoutTypeThumbnailTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_thumbnail_text is invalid. Received: " + tag);
      case  57:
        if ("layout/layout_type_vertical_text_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_type_vertical_text is invalid. Received: " + tag);
      case  58:
        if ("layout/multi_gallery_item_0".equals(tag)) {
          return new PhotoSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_gallery_item is invalid. Received: " + tag);
      case  59:
        if ("layout/setting_alert_item_0".equals(tag)) {
          return new SwitchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_alert_item is invalid. Received: " + tag);
      case  60:
        if ("layout/view_snackbar_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_snackbar is invalid. Received: " + tag);
      case  61:
        if ("layout/wash_cancel_requesting_desc_item_0".equals(tag)) {
          return new CancelReasonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wash_cancel_requesting_desc_item is invalid. Received: " + tag);
      case  62:
        if ("layout/wash_cancel_requesting_photo_item_0".equals(tag)) {
          return new LorraLorItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for wash_cancel_requesting_photo_item is invalid. Received: " + tag);
    }
    // Reached for an index this method has no case for, which gives getDataBinder a null result.
    return null;
  }

  /**
   * Maps each R.layout resource id to a dense index from 1 to 62, and the switch statements key on
   * that index. SparseIntArray.get returns 0 for a missing key, so 0 means "not handled here" and
   * the indices start at 1. The initial capacity of 62 equals the number of entries put below.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(62);

  static {
    // Entries appear in layout-name order and are numbered in that order. Inserting a layout in
    // the middle shifts every later index, so the case numbers in both creators and the
    // 50-per-group boundary have to shift with it.
    layoutIndexes.put(R.layout.activity_bm_point, 1);
    layoutIndexes.put(R.layout.activity_board, 2);
    layoutIndexes.put(R.layout.activity_cancel_byemployee_info, 3);
    layoutIndexes.put(R.layout.activity_employee_before_wash, 4);
    layoutIndexes.put(R.layout.activity_employee_overtime, 5);
    layoutIndexes.put(R.layout.activity_employee_work_configuration, 6);
    layoutIndexes.put(R.layout.activity_gallery, 7);
    layoutIndexes.put(R.layout.activity_hmg_cars, 8);
    layoutIndexes.put(R.layout.activity_innotice, 9);
    layoutIndexes.put(R.layout.activity_innotice_detail, 10);
    layoutIndexes.put(R.layout.activity_lpoint, 11);
    layoutIndexes.put(R.layout.activity_multi_gallery, 12);
    layoutIndexes.put(R.layout.activity_porsche_point, 13);
    layoutIndexes.put(R.layout.activity_search_address, 14);
    layoutIndexes.put(R.layout.activity_service_area_list, 15);
    layoutIndexes.put(R.layout.activity_tutorial, 16);
    layoutIndexes.put(R.layout.activity_user_address_detail, 17);
    layoutIndexes.put(R.layout.activity_user_thirdparty_consent, 18);
    layoutIndexes.put(R.layout.activity_wash_address, 19);
    layoutIndexes.put(R.layout.activity_wash_cancel_info, 20);
    layoutIndexes.put(R.layout.activity_wash_cancel_request, 21);
    layoutIndexes.put(R.layout.activity_wash_cancel_requesting, 22);
    layoutIndexes.put(R.layout.activity_wash_caution, 23);
    layoutIndexes.put(R.layout.activity_wash_map, 24);
    layoutIndexes.put(R.layout.activity_wash_status_qr_scan, 25);
    layoutIndexes.put(R.layout.alert_activity_setting, 26);
    layoutIndexes.put(R.layout.alert_dialog_agree_receive_marketing, 27);
    layoutIndexes.put(R.layout.alert_dialog_service_permission, 28);
    layoutIndexes.put(R.layout.alert_dialog_service_terms_agree, 29);
    layoutIndexes.put(R.layout.before_impossible_wash_photo_item, 30);
    layoutIndexes.put(R.layout.before_wash_cancel_reason_text_item, 31);
    layoutIndexes.put(R.layout.before_wash_photo_item, 32);
    layoutIndexes.put(R.layout.fragment_before_wash_impossible, 33);
    layoutIndexes.put(R.layout.fragment_before_wash_possible, 34);
    layoutIndexes.put(R.layout.fragment_garage_addr, 35);
    layoutIndexes.put(R.layout.fragment_main_user, 36);
    layoutIndexes.put(R.layout.fragment_service_terms_agree, 37);
    layoutIndexes.put(R.layout.gallery_item, 38);
    layoutIndexes.put(R.layout.innotice_detail_img_item, 39);
    layoutIndexes.put(R.layout.innotice_detail_title_item, 40);
    layoutIndexes.put(R.layout.innotice_detail_txt_item, 41);
    layoutIndexes.put(R.layout.innotice_item, 42);
    layoutIndexes.put(R.layout.item_board_event, 43);
    layoutIndexes.put(R.layout.item_board_notice, 44);
    layoutIndexes.put(R.layout.item_employee_overtime, 45);
    layoutIndexes.put(R.layout.item_employee_wash_add_photo_extra, 46);
    layoutIndexes.put(R.layout.item_employee_wash_add_photo_extra_button, 47);
    layoutIndexes.put(R.layout.item_employee_wash_add_photo_extra_comment, 48);
    layoutIndexes.put(R.layout.item_employee_wash_add_photo_extra_title, 49);
    layoutIndexes.put(R.layout.item_employee_work_configuration_menu_item, 50);
    layoutIndexes.put(R.layout.item_hmg_car, 51);
    layoutIndexes.put(R.layout.item_search_address, 52);
    layoutIndexes.put(R.layout.item_service_area, 53);
    layoutIndexes.put(R.layout.layout_order_digita_key, 54);
    layoutIndexes.put(R.layout.layout_order_itcha, 55);
    layoutIndexes.put(R.layout.layout_type_thumbnail_text, 56);
    layoutIndexes.put(R.layout.layout_type_vertical_text, 57);
    layoutIndexes.put(R.layout.multi_gallery_item, 58);
    layoutIndexes.put(R.layout.setting_alert_item, 59);
    layoutIndexes.put(R.layout.view_snackbar, 60);
    layoutIndexes.put(R.layout.wash_cancel_requesting_desc_item, 61);
    layoutIndexes.put(R.layout.wash_cancel_requesting_photo_item, 62);
  }

  /**
   * Returns the binding for a single inflated layout, or null when layoutId is not in
   * layoutIndexes. For a known layout the view must have a tag. A null tag throws RuntimeException
   * before any creator runs, and a tag for the wrong layout throws IllegalArgumentException inside
   * the creator.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids read back as 0 here, and the next check turns that into a null result.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the view passed in is checked, and its tag is the value compared inside the creators.
      final Object tag = view.getTag();
      // A layout this mapper knows but whose view has no tag ends in an exception here, not in a
      // null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 per creator method
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50 land here. For example, index 50 gives (50 - 1) / 50 = 0.
        case 0: {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 62 land here under integer division. Index 51 gives (51 - 1) / 50 = 1, and
        // index 62 gives 61 / 50 = 1.
        case 1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for resource ids missing from layoutIndexes and for any group number without a
    // branch above.
    return null;
  }

  /**
   * Form that takes several root views for one layout. A null or empty array returns null at once.
   * For a layout in layoutIndexes, a null tag on the first view throws RuntimeException. No branch
   * in this method constructs a binding, so every other input also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, because reading index 0 of an empty array would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view form. A result of 0 for an unknown layout skips the tag
    // check.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the creators' tag check: turns a tag string into its R.layout id. Returns 0 for a
   * null tag or for any string not in LayoutLookup. For example, "layout/activity_board_0" gives
   * R.layout.activity_board, while "layout/activity_board_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before LayoutLookup is touched, so this path never triggers that
    // class's initializer.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutLookup runs its static initializer and fills the map once; later
    // calls only read it. Testing for null before unboxing avoids a NullPointerException for
    // unknown tags.
    Integer tmpVal = LayoutLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. For example, 9 gives "viewModel" and 0 gives
   * "_all". SparseArray.get yields null for an id with no entry, such as 11, and that null is
   * returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String id = BrIdLookup.brNames.get(localId);
    return id;
  }

  /**
   * Returns a new list on each call, sized for exactly two entries and holding two other mappers.
   * Each mapper is constructed anew, so callers share no mapper instances through this list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.linecorp.linesdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable name table. Because this is a nested class, its static initializer
   * runs only when the class is first used, so the table is built the first time
   * convertBrIdToString reads it.
   */
  private static class BrIdLookup {
    /**
     * Each key is a variable id and each value its name. The ids run from 0 to 10 with no gaps,
     * matching the initial capacity of 11.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(11);
    static {
      // Id 0 is "_all", and ids 1 to 10 follow the names in alphabetical order.
      brNames.put(0, "_all");
      brNames.put(1, "activity");
      brNames.put(2, "data");
      brNames.put(3, "fragment");
      brNames.put(4, "index");
      brNames.put(5, "isFromHMGMain");
      brNames.put(6, "isMainIconSquare");
      brNames.put(7, "location");
      brNames.put(8, "titleVisible");
      brNames.put(9, "viewModel");
      brNames.put(10, "vm");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Like BrIdLookup, it is filled when first
   * used, not when DataBinderMapperImpl loads.
   */
  private static class LayoutLookup {
    /**
     * Keys are the same strings the creators compare tags against, and values are the R.layout ids
     * also used as keys in layoutIndexes. The tables must be kept in step so that getLayoutId and
     * getDataBinder agree about each layout. The initial size of 62 equals the number of entries.
     */
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(62);
    static {
      // Each key is "layout/" plus the layout name plus "_0", which is the exact tag value
      // getDataBinder expects on that layout's root view.
      layoutIdsByName.put("layout/activity_bm_point_0", R.layout.activity_bm_point);
      layoutIdsByName.put("layout/activity_board_0", R.layout.activity_board);
      layoutIdsByName.put("layout/activity_cancel_byemployee_info_0", R.layout.activity_cancel_byemployee_info);
      layoutIdsByName.put("layout/activity_employee_before_wash_0", R.layout.activity_employee_before_wash);
      layoutIdsByName.put("layout/activity_employee_overtime_0", R.layout.activity_employee_overtime);
      layoutIdsByName.put("layout/activity_employee_work_configuration_0", R.layout.activity_employee_work_configuration);
      layoutIdsByName.put("layout/activity_gallery_0", R.layout.activity_gallery);
      layoutIdsByName.put("layout/activity_hmg_cars_0", R.layout.activity_hmg_cars);
      layoutIdsByName.put("layout/activity_innotice_0", R.layout.activity_innotice);
      layoutIdsByName.put("layout/activity_innotice_detail_0", R.layout.activity_innotice_detail);
      layoutIdsByName.put("layout/activity_lpoint_0", R.layout.activity_lpoint);
      layoutIdsByName.put("layout/activity_multi_gallery_0", R.layout.activity_multi_gallery);
      layoutIdsByName.put("layout/activity_porsche_point_0", R.layout.activity_porsche_point);
      layoutIdsByName.put("layout/activity_search_address_0", R.layout.activity_search_address);
      layoutIdsByName.put("layout/activity_service_area_list_0", R.layout.activity_service_area_list);
      layoutIdsByName.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      layoutIdsByName.put("layout/activity_user_address_detail_0", R.layout.activity_user_address_detail);
      layoutIdsByName.put("layout/activity_user_thirdparty_consent_0", R.layout.activity_user_thirdparty_consent);
      layoutIdsByName.put("layout/activity_wash_address_0", R.layout.activity_wash_address);
      layoutIdsByName.put("layout/activity_wash_cancel_info_0", R.layout.activity_wash_cancel_info);
      layoutIdsByName.put("layout/activity_wash_cancel_request_0", R.layout.activity_wash_cancel_request);
      layoutIdsByName.put("layout/activity_wash_cancel_requesting_0", R.layout.activity_wash_cancel_requesting);
      layoutIdsByName.put("layout/activity_wash_caution_0", R.layout.activity_wash_caution);
      layoutIdsByName.put("layout/activity_wash_map_0", R.layout.activity_wash_map);
      layoutIdsByName.put("layout/activity_wash_status_qr_scan_0", R.layout.activity_wash_status_qr_scan);
      layoutIdsByName.put("layout/alert_activity_setting_0", R.layout.alert_activity_setting);
      layoutIdsByName.put("layout/alert_dialog_agree_receive_marketing_0", R.layout.alert_dialog_agree_receive_marketing);
      layoutIdsByName.put("layout/alert_dialog_service_permission_0", R.layout.alert_dialog_service_permission);
      layoutIdsByName.put("layout/alert_dialog_service_terms_agree_0", R.layout.alert_dialog_service_terms_agree);
      layoutIdsByName.put("layout/before_impossible_wash_photo_item_0", R.layout.before_impossible_wash_photo_item);
      layoutIdsByName.put("layout/before_wash_cancel_reason_text_item_0", R.layout.before_wash_cancel_reason_text_item);
      layoutIdsByName.put("layout/before_wash_photo_item_0", R.layout.before_wash_photo_item);
      layoutIdsByName.put("layout/fragment_before_wash_impossible_0", R.layout.fragment_before_wash_impossible);
      layoutIdsByName.put("layout/fragment_before_wash_possible_0", R.layout.fragment_before_wash_possible);
      layoutIdsByName.put("layout/fragment_garage_addr_0", R.layout.fragment_garage_addr);
      layoutIdsByName.put("layout/fragment_main_user_0", R.layout.fragment_main_user);
      layoutIdsByName.put("layout/fragment_service_terms_agree_0", R.layout.fragment_service_terms_agree);
      layoutIdsByName.put("layout/gallery_item_0", R.layout.gallery_item);
      layoutIdsByName.put("layout/innotice_detail_img_item_0", R.layout.innotice_detail_img_item);
      layoutIdsByName.put("layout/innotice_detail_title_item_0", R.layout.innotice_detail_title_item);
      layoutIdsByName.put("layout/innotice_detail_txt_item_0", R.layout.innotice_detail_txt_item);
      layoutIdsByName.put("layout/innotice_item_0", R.layout.innotice_item);
      layoutIdsByName.put("layout/item_board_event_0", R.layout.item_board_event);
      layoutIdsByName.put("layout/item_board_notice_0", R.layout.item_board_notice);
      layoutIdsByName.put("layout/item_employee_overtime_0", R.layout.item_employee_overtime);
      layoutIdsByName.put("layout/item_employee_wash_add_photo_extra_0", R.layout.item_employee_wash_add_photo_extra);
      layoutIdsByName.put("layout/item_employee_wash_add_photo_extra_button_0", R.layout.item_employee_wash_add_photo_extra_button);
      layoutIdsByName.put("layout/item_employee_wash_add_photo_extra_comment_0", R.layout.item_employee_wash_add_photo_extra_comment);
      layoutIdsByName.put("layout/item_employee_wash_add_photo_extra_title_0", R.layout.item_employee_wash_add_photo_extra_title);
      layoutIdsByName.put("layout/item_employee_work_configuration_menu_item_0", R.layout.item_employee_work_configuration_menu_item);
      layoutIdsByName.put("layout/item_hmg_car_0", R.layout.item_hmg_car);
      layoutIdsByName.put("layout/item_search_address_0", R.layout.item_search_address);
      layoutIdsByName.put("layout/item_service_area_0", R.layout.item_service_area);
      layoutIdsByName.put("layout/layout_order_digita_key_0", R.layout.layout_order_digita_key);
      layoutIdsByName.put("layout/layout_order_itcha_0", R.layout.layout_order_itcha);
      layoutIdsByName.put("layout/layout_type_thumbnail_text_0", R.layout.layout_type_thumbnail_text);
      layoutIdsByName.put("layout/layout_type_vertical_text_0", R.layout.layout_type_vertical_text);
      layoutIdsByName.put("layout/multi_gallery_item_0", R.layout.multi_gallery_item);
      layoutIdsByName.put("layout/setting_alert_item_0", R.layout.setting_alert_item);
      layoutIdsByName.put("layout/view_snackbar_0", R.layout.view_snackbar);
      layoutIdsByName.put("layout/wash_cancel_requesting_desc_item_0", R.layout.wash_cancel_requesting_desc_item);
      layoutIdsByName.put("layout/wash_cancel_requesting_photo_item_0", R.layout.wash_cancel_requesting_photo_item);
    }
  }
}
