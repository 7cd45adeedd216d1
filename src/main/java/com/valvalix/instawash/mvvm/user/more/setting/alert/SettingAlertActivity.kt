/*
 * Shows the alert settings screen. It injects a SettingAlertViewModel, binds it to the layout and
 * gives it the stored user data, and it closes at once if no user data is stored. A list adapter
 * built on the same view model draws each setting. The activity reacts to three view model
 * streams: new user data is saved to preferences and passed back to the view model, a failed push
 * update redraws one list row by position, and each toggle becomes an analytics event.
 */
package com.valvalix.instawash.mvvm.user.more.setting.alert

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AlertSettingBinding
import app.settings.di.SettingAlertAdapter
import app.settings.di.SettingAlertData
import app.settings.di.SettingAlertViewModel
import app.ui.widget.ExcludeColumnItemDecoration
import app.util2.AppPrefs
import butterknife.ButterKnife
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.activity.RxBaseActivity
import com.valvalix.instawash.common.analytics.AnalyticsEventName
import com.valvalix.instawash.common.analytics.AnalyticsProperty
import com.valvalix.instawash.common.analytics.AnalyticsScreenName
import com.valvalix.instawash.communicator.data.UserData
import com.valvalix.instawash.root.GlobalApplication
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import javax.inject.Inject

class SettingAlertActivity : RxBaseActivity() {
    /**
     * Filled by the application component at the start of onCreate, so it is ready before the
     * binding and the adapter use it.
     */
    @Inject lateinit var viewModel: SettingAlertViewModel
    private lateinit var binding: AlertSettingBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as GlobalApplication).component.inject(this)
        // Injection runs just above, so viewModel is already set when it is handed to the binding
        // on the next line.
        binding = DataBindingUtil.setContentView<AlertSettingBinding>(this, R.layout.alert_activity_setting)
        binding.setViewModel(viewModel)
        unbinder = ButterKnife.bind(this)

        val userData = AppPrefs.getUserData(this)
        // Without stored user data the view model has nothing to show, so the screen closes and
        // none of the setup below runs.
        if (userData == null) {
            finish()
            return
        }
        viewModel.setUserData(userData)

        setupToolbar()
        setTitleAndTrack(getString(R.string.setting_title_alert), getString(R.string.ga_setting_title_alert))
        showBackButton()

        subscribeString(viewModel.showMessageErrorToast())
        subscribeBoolean(viewModel.progressIsVisible())

        val recyclerView = binding.recyclerView
        // The dp_1 and dp_8 dimension resources set the item spacing and are passed as pixel
        // offsets.
        recyclerView.addItemDecoration(ExcludeColumnItemDecoration(
                recyclerView.resources.getDimensionPixelOffset(R.dimen.dp_1),
                recyclerView.resources.getDimensionPixelOffset(R.dimen.dp_8),
                false))
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = SettingAlertAdapter(viewModel)
        // Every subscription goes into disposables. Each view model stream is observed on the main
        // thread because its handler updates the adapter or the views.
        disposables.addAll(
                viewModel.getUserDataSubject().observeOn(mainThread()).subscribe { userData1 -> saveUserData(userData1) },
                viewModel.getUpdatePushFailSubject().observeOn(mainThread()).subscribe { integer -> recyclerView.adapter?.notifyItemChanged(integer) },
                viewModel.getAnalyticsSettingAlert().observeOn(mainThread()).subscribe { settingAlertData -> trackAlertChange(settingAlertData) },
                RxView.clicks(btnToolbarLeft).subscribe { finish() }
        )
    }

    override fun onResume() {
        super.onResume()
        sharedInstance.screen(AnalyticsScreenName.VIEW_SETTING_ALERT)
    }

    //region Functions
    private fun saveUserData(data: UserData) {
        // The new data is saved first and then handed back to the view model, so the screen and
        // the stored copy match.
        AppPrefs.setUserData(applicationContext, data)
        viewModel.setUserData(data)
    }

    private fun trackAlertChange(data: SettingAlertData) {
        // The when is used as a value and has no else branch, so a new SettingAlertType constant
        // will not compile until it gets a case here.
        var name: AnalyticsEventName = when (data.type) {
            SettingAlertType.EVENT ->
                AnalyticsEventName.EDIT_EVENT_NOTIFICATION

            SettingAlertType.NOTICE ->
                AnalyticsEventName.EDIT_NOTICE_NOTIFICATION

            SettingAlertType.WASH ->
                AnalyticsEventName.EDIT_WASH_NOTIFICATION

            SettingAlertType.TIMESALE ->
                AnalyticsEventName.EDIT_TIMESALE_NOTIFICATION

            SettingAlertType.KAKAOTALK ->
                AnalyticsEventName.EDIT_KAKAOTALK_NOTIFICATION

            SettingAlertType.SMS ->
                AnalyticsEventName.EDIT_SMS_RECEIVE

            SettingAlertType.EMAIL ->
                AnalyticsEventName.EDIT_EMAIL_RECEIVE
        }

        // The event carries data.onOff under the VALUE property name; for example, an SMS toggle
        // tracks EDIT_SMS_RECEIVE with that value.
        sharedInstance.track(name, mapOf(AnalyticsProperty.VALUE.name to data.onOff))
    }
    //endregion
}
