/*
 * Holds the on/off state of a consent screen's checkboxes, six item flags plus a master "all"
 * flag, and derives from them whether the user may proceed and which icon each box shows. Each
 * item flag lives in its own MutableLiveData that is changed only through the checked* setters.
 * The icon mediators are wired in init, so they follow their flags from construction. The
 * all-checked and can-move-on mediators are wired only when initiate() runs, and it must run only
 * once, because MediatorLiveData rejects a second addSource of the same source with a different
 * observer.
 */
package app.terms.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.valvalix.InstaWash.R
import com.valvalix.instawash.mvvm.BaseViewModel

class ServiceTermsViewModel : BaseViewModel() {

    /**
     * Starts false and becomes true only when the five required flags are all true; marketing
     * plays no part. As a MediatorLiveData it hears its sources only while it has an active
     * observer.
     */
    private val canMoveToNextData: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
    }
    val canMoveToNext: LiveData<Boolean> get() = canMoveToNextData

    /**
     * Has two writers: checkedAll sets it directly, and updateAllChecked recomputes it from all
     * six item flags whenever one of them changes.
     */
    private val allCheckedData: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
    }
    val isAllChecked: LiveData<Boolean> get() = allCheckedData
    private val termsCheckedData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    val isTermsChecked: LiveData<Boolean> get() = termsCheckedData

    private val privacyPolicyCheckedData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    val isPrivacyPolicyChecked: LiveData<Boolean> get() = privacyPolicyCheckedData

    private val locationPolicyCheckedData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    val isLocationPolicyChecked: LiveData<Boolean> get() = locationPolicyCheckedData

    private val ageCheckedData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    val isAgeChecked: LiveData<Boolean> get() = ageCheckedData

    private val marketingCheckedData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    val isMarketingChecked: LiveData<Boolean> get() = marketingCheckedData

    private val thirdPartyCheckedData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    val isThirdPartyChecked: LiveData<Boolean> get() = thirdPartyCheckedData

    /**
     * Sets the master flag first and then each item. When allCheckedData is observed, each item
     * write recomputes it from current values. From all false with check = true, setting terms
     * makes it false again, and it only ends up true once thirdParty is set last. With check =
     * false every recompute gives false.
     */
    fun checkedAll(check: Boolean) {
        allCheckedData.value = check
        termsCheckedData.value = check
        privacyPolicyCheckedData.value = check
        locationPolicyCheckedData.value = check
        ageCheckedData.value = check
        marketingCheckedData.value = check
        thirdPartyCheckedData.value = check
    }

    fun checkedMarketing(check: Boolean) {
        marketingCheckedData.value = check
    }

    fun checkedTerms(check: Boolean) {
        termsCheckedData.value = check
    }

    fun checkedPrivacyPolicy(check: Boolean) {
        privacyPolicyCheckedData.value = check
    }

    fun checkedLocationPolicy(check: Boolean) {
        locationPolicyCheckedData.value = check
    }

    fun checkedAge(check: Boolean) {
        ageCheckedData.value = check
    }

    fun checkThirdParty(check: Boolean) {
        thirdPartyCheckedData.value = check
    }

    /**
     * The starting resources match the starting false flags, so every icon shows "off" before any
     * source emits.
     */
    val isAllCheckedDrawableData: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        value = R.drawable.icon_circle_check_off
    }

    val isTermsCheckedDrawableData: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        value = R.drawable.icon_default_check_off
    }

    val isPrivacyPolicyCheckedDrawableData: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        value = R.drawable.icon_default_check_off
    }

    val isLocationPolicyCheckedDrawable: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        value = R.drawable.icon_default_check_off
    }

    val isAgeCheckedDrawable: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        value = R.drawable.icon_default_check_off
    }

    val isMarketingCheckedDrawableData: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        value = R.drawable.icon_default_check_off
    }

    val isThirdPartyCheckedDrawableData: MediatorLiveData<Int> = MediatorLiveData<Int>().apply {
        value = R.drawable.icon_default_check_off
    }

    /**
     * Call this once after construction and before the screen relies on canMoveToNext or on row
     * taps updating isAllChecked. Until then only checkedAll changes allCheckedData, and
     * canMoveToNextData stays false.
     */
    fun initiate() {
        // These are the five required items; marketingCheckedData is left out, so it never blocks
        // moving on.
        arrayOf(
            termsCheckedData,
            privacyPolicyCheckedData,
            locationPolicyCheckedData,
            ageCheckedData,
            thirdPartyCheckedData,
        ).forEach { data: LiveData<Boolean> ->
            canMoveToNextData.addSource(data) { b -> onTermsCheckedChanged(this, b) }
        }

        // All six items feed the master flag, so unticking only marketing still clears "all".
        arrayOf(
            termsCheckedData,
            privacyPolicyCheckedData,
            locationPolicyCheckedData,
            ageCheckedData,
            marketingCheckedData,
            thirdPartyCheckedData,
        ).forEach { data: LiveData<Boolean> ->
            allCheckedData.addSource(data) { b -> updateAllChecked(this, b) }
        }
    }

    /**
     * Ignores b and rereads every flag, because one change says nothing about the other five. A
     * null value counts as unchecked through != true. For example, with five items true and
     * marketing false, the filter leaves one entry, so the result is false.
     */
    private fun updateAllChecked(viewModel: ServiceTermsViewModel, b: Boolean?) {
        val canMove = arrayOf<LiveData<Boolean>>(
            viewModel.termsCheckedData,
            viewModel.privacyPolicyCheckedData,
            viewModel.locationPolicyCheckedData,
            viewModel.ageCheckedData,
            viewModel.marketingCheckedData,
            viewModel.thirdPartyCheckedData
        ).filter { it.value != true }.isEmpty()
        viewModel.allCheckedData.value = canMove
    }

    /**
     * The new value is unused; updateCanMoveToNext rereads all required flags itself.
     */
    private fun onTermsCheckedChanged(viewModel: ServiceTermsViewModel, b: Boolean?) {
        viewModel.updateCanMoveToNext()
    }

    // Every term except marketing must be checked to move on.
    private fun updateCanMoveToNext() {
        // Shares the null-as-unchecked rule with updateAllChecked; the result is true only when
        // the filter leaves nothing.
        val canMove = arrayOf(
            termsCheckedData,
            privacyPolicyCheckedData,
            locationPolicyCheckedData,
            ageCheckedData,
            thirdPartyCheckedData,
        ).filter { it.value != true }.isEmpty()
        canMoveToNextData.value = canMove
    }

    /**
     * Each icon mediator listens to its own flag, and it does so from construction rather than
     * from initiate(). When a mediator first gains an observer, its source's current value is
     * delivered, which resets the icon to match the flag.
     */
    init {
        // Only the master flag uses the circle icons; the six item rows share toCheckDrawable's
        // default icons.
        isAllCheckedDrawableData.addSource(isAllChecked) { checked -> bindAllCheckedDrawable(isAllCheckedDrawableData, checked) }
        isTermsCheckedDrawableData.addSource(isTermsChecked) { checked -> bindTermsDrawable(isTermsCheckedDrawableData, this, checked) }
        isPrivacyPolicyCheckedDrawableData.addSource(isPrivacyPolicyChecked) { checked -> bindPrivacyPolicyDrawable(isPrivacyPolicyCheckedDrawableData, this, checked) }
        isLocationPolicyCheckedDrawable.addSource(isLocationPolicyChecked) { checked -> bindLocationPolicyDrawable(isLocationPolicyCheckedDrawable, this, checked) }
        isAgeCheckedDrawable.addSource(isAgeChecked) { checked -> bindAgeDrawable(isAgeCheckedDrawable, this, checked) }
        isMarketingCheckedDrawableData.addSource(isMarketingChecked) { checked -> bindMarketingDrawable(isMarketingCheckedDrawableData, this, checked) }
        isThirdPartyCheckedDrawableData.addSource(isThirdPartyChecked) { checked -> bindThirdPartyDrawable(isThirdPartyCheckedDrawableData, this, checked) }
    }

    private fun bindAllCheckedDrawable(resIdData: MediatorLiveData<Int>, checked: Boolean) {
        resIdData.value = if (checked) R.drawable.icon_circle_check_on else R.drawable.icon_circle_check_off
    }

    private fun bindTermsDrawable(resIdData: MediatorLiveData<Int>, viewModel: ServiceTermsViewModel, checked: Boolean) {
        resIdData.value = viewModel.toCheckDrawable(checked)
    }

    private fun bindPrivacyPolicyDrawable(resIdData: MediatorLiveData<Int>, viewModel: ServiceTermsViewModel, checked: Boolean) {
        resIdData.value = viewModel.toCheckDrawable(checked)
    }

    private fun bindLocationPolicyDrawable(resIdData: MediatorLiveData<Int>, viewModel: ServiceTermsViewModel, checked: Boolean) {
        resIdData.value = viewModel.toCheckDrawable(checked)
    }

    private fun bindAgeDrawable(resIdData: MediatorLiveData<Int>, viewModel: ServiceTermsViewModel, checked: Boolean) {
        resIdData.value = viewModel.toCheckDrawable(checked)
    }

    private fun bindMarketingDrawable(resIdData: MediatorLiveData<Int>, viewModel: ServiceTermsViewModel, checked: Boolean) {
        resIdData.value = viewModel.toCheckDrawable(checked)
    }

    private fun bindThirdPartyDrawable(resIdData: MediatorLiveData<Int>, viewModel: ServiceTermsViewModel, checked: Boolean) {
        resIdData.value = viewModel.toCheckDrawable(checked)
    }

    /**
     * The single true/false to resource mapping behind all six item icons, so changing it changes
     * every row at once.
     */
    private fun toCheckDrawable(check: Boolean): Int {
        return if (check) R.drawable.icon_default_check_on else R.drawable.icon_default_check_off
    }
}
