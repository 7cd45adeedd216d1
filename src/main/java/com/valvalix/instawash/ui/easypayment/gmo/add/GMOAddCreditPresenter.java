/*
 * The activity drives this contract: the setters supply request context, setView binds the view,
 * load starts the page, and the other three methods answer dialogs.
 */
package com.valvalix.instawash.ui.easypayment.gmo.add;

import android.webkit.WebSettings;

public interface GMOAddCreditPresenter {

  void cancelSSLAlert();

  void confirmError();

  void confirmSSLAlert();

  void load(WebSettings webSettings);

  void setAppVersion(String appVersion);

  void setCountryCode(String countryCode);

  void setJwt(String jwt);

  void setLang(String lang);

  void setTimeZone(String timeZoneGMT);

  void setView(GMOAddCreditView view);

}
