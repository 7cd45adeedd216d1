/*
 * Drives one profile step of sign-up. onCreate takes the join data from the Intent, lays out the
 * name fields and address block for the stored country, and seeds the birth date. Edits to birth
 * date, gender and address lookup write into the shared userData, address and birth fields.
 * onClickBtnNext checks the names and address, then passes userData to the next screen. setView
 * must come before onCreate, and onDestroy clears the view so that later calls and network
 * callbacks return early.
 */
package com.valvalix.instawash.ui.join.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.UserJoinData;
import com.valvalix.instawash.http.join.profile.address.model.Address;
import app.config.CountryFeatures;
import app.util2.DateTimeFormats;
import app.util2.AppPrefs;

import java.util.Calendar;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenterImpl implements JoinProfilePresenter {
  private final JoinProfileModel api;
  private JoinProfileView view;

  /**
   * Filled from the "user_data" extra or the saved bundle, changed in place, and handed on by
   * onClickBtnNext.
   */
  private UserJoinData userData;
  /**
   * Holds the last zip code lookup result, or an address built from the fields, so onClickBtnNext
   * can reuse it.
   */
  private Address address;
  /**
   * Month is zero-based, as with Calendar.MONTH and DatePicker, so March is kept as 2.
   */
  private int birthYear, birthMonth, birthDay;

  ProfilePresenterImpl(JoinProfileModel model) {
    this.api = model;
  }

  @Override
  public void setView(JoinProfileView joinProfileView) {
    this.view = joinProfileView;
  }

  /**
   * All four fields are required, and trim makes a field holding only spaces count as empty.
   */
  private boolean areAddressFieldsFilled(String zipCode, String pref, String city, String
      streetNumber) {
    return !TextUtils.isEmpty(zipCode.trim()) &&
        !TextUtils.isEmpty(pref.trim()) &&
        !TextUtils.isEmpty(city.trim()) &&
        !TextUtils.isEmpty(streetNumber.trim());
  }

  /**
   * Either name is enough: top "  " with bottom "A" passes, while both blank fails.
   */
  private boolean isNameFilled(String topName, String bottomName) {
    return !TextUtils.isEmpty(topName.trim()) || !TextUtils.isEmpty(bottomName.trim());
  }

  /**
   * Click listeners are wired even when there is no join data; the birth fields are then seeded
   * from the stored birth date so the picker opens on it.
   */
  private void initViews() {
    if (view == null) return;
    view.setOnClickListener();
    if (userData == null) return;
    if (!TextUtils.isEmpty(userData.getName()))
      view.setBottomName(userData.getName());
    Calendar calendar = DateTimeFormats.getBirth(userData.getBirth());
    birthYear = calendar.get(Calendar.YEAR);
    birthMonth = calendar.get(Calendar.MONTH);
    birthDay = calendar.get(Calendar.DAY_OF_MONTH);
  }

  @Override
  public void nameChanged(String topName, String bottomName, String zipCode, String pref, String
      city, String streetNumber) {
    // Applies the same name and address rules as onClickBtnNext, so the Next button is enabled
    // only when a tap would pass them.
    if (view == null || view.getContext() == null) return;
    if (CountryFeatures.showAddressWhenSigningUp(AppPrefs.getCountryCode(view.getContext()))) {
      view.updateBtnNext(isNameFilled(topName, bottomName) && areAddressFieldsFilled(zipCode, pref,
          city, streetNumber));
    } else {
      view.updateBtnNext(isNameFilled(topName, bottomName));
    }
  }

  @Override
  public void onBirthSet(DatePicker v, int year, int month, int day) {
    if (view == null) return;
    birthYear = year;
    birthMonth = month;
    birthDay = day;
    view.setBirthDay(DateTimeFormats.getDateStrForDisplay(v.getContext(), year, month, day));
    // The view shows a display format, while userData keeps the string from getDateStr.
    userData.setBirth(DateTimeFormats.getDateStr(year, month, day));
  }

  @Override
  public void onClickBirth() {
    if (view == null) return;
    // Opens the picker at the last chosen date, or the one seeded by initViews.
    view.alertBirth(birthYear, birthMonth, birthDay);
  }

  @Override
  public void onClickBtnNext(String topName, String bottomName, String zipCode, String
      prefecture, String city, String streetNumber, String areaLv3) {
    if (view == null || view.getContext() == null) return;
    // Names are checked before the address, and each failure returns before userData is touched.
    if (!isNameFilled(topName, bottomName)) {
      view.showToast(view.getContext().getString(R.string.enter_firstname_or_lastname));
      view.requestFocusTopName();
      return;
    }
    if (CountryFeatures.showAddressWhenSigningUp(AppPrefs.getCountryCode(view.getContext())) && !areAddressFieldsFilled(zipCode, prefecture, city, streetNumber)) {
      view.showToast(view.getContext().getString(R.string.please_input_address));
      return;
    }
    // Top and bottom are mapped to first and last name in the same country order that onCreate
    // used for the field titles.
    if (CountryFeatures.isFirstNameTop(AppPrefs.getCountryCode(view.getContext()))) {
      userData.setFirstName(topName);
      userData.setLastName(bottomName);
    } else {
      userData.setFirstName(bottomName);
      userData.setLastName(topName);
    }
    if (CountryFeatures.showAddressWhenSigningUp(AppPrefs.getCountryCode(view.getContext()))) {
      // A result from the zip code lookup is reused while its zip code, prefecture and city still
      // match the fields; street number and area level 3 are always taken from the fields.
      if (address == null || !zipCode.equals(address.getZipCode())
          || !prefecture.equals(address.getAreaLv1()) || !city.equals(address.getAreaLv2()))
        this.address = new Address(zipCode, prefecture, city);
      // These run on both a reused and a new address, so any lookup value for these two fields is
      // replaced by the field contents.
      this.address.setStreetNo(streetNumber);
      this.address.setAreaLv3(areaLv3);
      userData.setAddress(address);
    }
    view.moveUserPhoneActivity(userData);
  }

  @Override
  public void onClickBtnZipCode(String zipCode) {
    if (view == null) return;
    // Address lookup needs at least five characters of zip code
    if (TextUtils.isEmpty(zipCode) || zipCode.trim().length() < 5) {
      view.showToast(R.string.enter_your_zip_code);
      return;
    }

    // Both callbacks call hideProgress, so the spinner ends on success, error or failure.
    view.showProgress();
    api.getAddress(zipCode).enqueue(
        new Callback<Address>() {
          @Override
          public void onFailure(Call<Address> call, Throwable t) {
            if (view == null) return;
            view.hideProgress();
            view.showToast(t.getLocalizedMessage());
          }

          @Override
          public void onResponse(Call<Address> call, Response<Address>
              response) {
            // After onDestroy the view is null, so a late response is dropped.
            if (view == null) return;
            view.hideProgress();
            try {
              if (response.isSuccessful() && response.body() != null) {
                // Caching the body lets onClickBtnNext keep it while the zip code, prefecture and
                // city are left unchanged.
                address = response.body();
                view.setTextZipCode(response.body().getZipCode());
                view.setTextPrefectures(response.body().getAreaLv1());
                view.setTextCity(response.body().getAreaLv2());
                view.setTextStreetNumbser(response.body().getStreetNo());
              } else {
                // An error body is read as JSON and its "msg" shown; a missing body, bad JSON or
                // no "msg" key falls to the catch, which shows the generic server error.
                String errorJsonString = Objects.requireNonNull(response.errorBody()).string();
                JSONObject jsonObject = new JSONObject(errorJsonString);
                view.showToast(jsonObject.getString("msg"));
              }
            } catch (Exception e) {
              e.printStackTrace();
              view.showToast(view.getString(R.string.server_error));
            }
          }
        });
  }

  @Override
  public void onClickGender() {
    if (view == null) return;
    view.alertGender();
  }

  @Override
  public void onCreate(Intent data) {
    if (view == null || view.getContext() == null) return;
    // The "user_data" key is also used by the save and restore methods, so all three read and
    // write the same value.
    userData = data.getParcelableExtra("user_data");

    // Titles and hints follow the country's name order, and onClickBtnNext relies on the same
    // check to assign the names.
    if (CountryFeatures.isFirstNameTop(AppPrefs.getCountryCode(view.getContext()))) {
      view.setTopNameTitle(R.string.first_name);
      view.setBottomNameTitle(R.string.last_name);
      view.setTopNameEditHint(R.string.hint_firstname);
      view.setBottomNameEditHint(R.string.hint_lastname);
    } else {
      view.setTopNameTitle(R.string.last_name);
      view.setBottomNameTitle(R.string.first_name);
      view.setTopNameEditHint(R.string.hint_lastname);
      view.setBottomNameEditHint(R.string.hint_firstname);
    }
    if (CountryFeatures.showAddressWhenSigningUp(AppPrefs.getCountryCode(view.getContext()))) {
      view.showAddress(true);
    } else {
      view.showAddress(false);
    }
    // Runs last, after the layout is set and userData has been loaded.
    initViews();
  }

  @Override
  public void onDestroy() {
    this.view = null;
  }

  @Override
  public void selectGender(int gender) {
    if (view == null) return;
    view.setGender(gender);
    // 0 maps to "F", 1 to "M", and any other value to "O".
    if (gender == 0)
      userData.setGender("F");
    else if (gender == 1)
      userData.setGender("M");
    else
      userData.setGender("O");
  }

  @Override
  public void onRestoreInstanceState(Bundle saveInstance) {
    this.userData = saveInstance.getParcelable("user_data");
    this.address = saveInstance.getParcelable("ADDRESS");
    // If a birth key is absent, the current field value is kept.
    this.birthYear = saveInstance.getInt("BIRTH_YEAR", this.birthYear);
    this.birthMonth = saveInstance.getInt("BIRTH_MONTH", this.birthMonth);
    this.birthDay = saveInstance.getInt("BIRTH_DAY", this.birthDay);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Uses the same keys that onRestoreInstanceState reads.
    outState.putParcelable("user_data", this.userData);
    outState.putParcelable("ADDRESS", this.address);
    outState.putInt("BIRTH_YEAR", this.birthYear);
    outState.putInt("BIRTH_MONTH", this.birthMonth);
    outState.putInt("BIRTH_DAY", this.birthDay);
  }
}
