/*
 * Shared base for view models. It exposes RxJava PublishSubjects that a screen subscribes to for
 * toasts, progress, errors, intents, back clicks, contact alerts and call requests, and it owns
 * one CompositeDisposable for those subscriptions. Click handlers, handleError and
 * onRequestPermissionsResult push events into these subjects, and the contact and call flows read
 * the numbers held in userPhone and employeePhone. onDestroy is meant to be the last call.
 */
package com.valvalix.instawash.mvvm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.base.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class BaseViewModel {
    /**
     * Holds the screen's subscriptions. After onDestroy disposes it, anything added later is
     * disposed at once.
     */
    protected final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * PublishSubjects keep no replay, so an event pushed before the screen subscribes is lost.
     */
    protected final PublishSubject<Boolean> progressSubject = PublishSubject.create();
    protected final PublishSubject<String> toastMessageSubject = PublishSubject.create();
    protected final PublishSubject<Integer> toastResIdSubject = PublishSubject.create();
    protected final PublishSubject<Integer> validateFinishSubject = PublishSubject.create();
    protected final PublishSubject<Throwable> errorSubject = PublishSubject.create();
    protected final PublishSubject<Intent> resultSubject = PublishSubject.create();
    /**
     * Phone numbers read by the contact clicks and by the permission result. A null or empty value
     * stops both flows.
     */
    protected ObservableField<String> userPhone = new ObservableField<>();
    protected ObservableField<String> employeePhone = new ObservableField<>();

    private final PublishSubject<String> callToUserSubject = PublishSubject.create();
    private final PublishSubject<String> callToEmployeeSubject = PublishSubject.create();
    private final PublishSubject<Intent> intentSubject = PublishSubject.create();
    private PublishSubject<Boolean> backClickSubject  = PublishSubject.create();
    private PublishSubject<String> showAlertUserSubject  = PublishSubject.create();
    private PublishSubject<String> showAlertEmployeeSubject  = PublishSubject.create();

    /**
     * distinctUntilChanged drops repeats, so progress values true, true, false reach a subscriber
     * as true, false.
     */
    private final Observable<Boolean> progressVisibleObservable = progressSubject.distinctUntilChanged();

    protected BaseViewModel() {}

    protected Observable<Intent> intentObservable() {
        return intentSubject;
    }

    public PublishSubject<String> callToEmployee() {
        return callToEmployeeSubject;
    }

    public PublishSubject<String> callToUser() {
        return callToUserSubject;
    }

    public CompositeDisposable compositeDisposable(){
        return disposable;
    }

    public PublishSubject<Boolean> finishObservable() {
        return backClickSubject;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    /**
     * For an HTTP error, reads the error body as JSON into ApiResponse, using
     * lower_case_with_underscores field naming, and toasts its msg text. Any other throwable, a
     * null body, a null msg, or an exception while reading or parsing falls through to the
     * server_error string resource.
     */
    public void handleError(Throwable throwable) {
        if(throwable instanceof HttpException) {
            ResponseBody errorBody = ((HttpException)throwable).response().errorBody();
            if (errorBody != null) {
                try {
                    // ResponseBody.string() consumes the body, so it can be read only once.
                    String errorStr = errorBody.string();
                    Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
                    ApiResponse response = gson.fromJson(errorStr, ApiResponse.class);
                    if (response.getMsg() != null) {
                        toastMessageSubject.onNext(response.getMsg());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached on every path except a successful msg toast, which returns early above.
        throwable.printStackTrace();
        toastResIdSubject.onNext(R.string.server_error);
    }

    public void intent(Intent intent) {
        intentSubject.onNext(intent);
    }

    public void onClickBack(View view) {
        backClickSubject.onNext(true);
    }

    public  void onClickContactToEmployee(View view) {
        // TextUtils.isEmpty also covers null, so requireNonNull below does not fail on this path.
        // The number goes to the alert stream, not straight to a call.
        if(TextUtils.isEmpty(employeePhone.get())) return;
        showAlertEmployeeSubject.onNext(Objects.requireNonNull(employeePhone.get()));
    }

    public void onClickContactToUser(View view) {
        if(TextUtils.isEmpty(userPhone.get())) return;
        showAlertUserSubject.onNext(Objects.requireNonNull(userPhone.get()));
    }

    /**
     * After dispose, the composite stays disposed, so this view model's subscriptions cannot be
     * reused.
     */
    public void onDestroy() {
        disposable.dispose();
        disposable.clear();
    }

    /**
     * Request code 1002 pairs with the user phone and 1003 with the employee phone. A failed grant
     * check or an empty number shows permission_call_error; otherwise the number is emitted to the
     * matching call stream. Any other code is ignored.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1002:
                if (!CommonUtils.checkGrantResult(grantResults) || TextUtils.isEmpty(userPhone.get())) {
                    toastResIdSubject.onNext(R.string.permission_call_error);
                } else {
                    callToUserSubject.onNext(Objects.requireNonNull(userPhone.get()));
                }
                break;
            case 1003:
                if (!CommonUtils.checkGrantResult(grantResults) || TextUtils.isEmpty(employeePhone.get())) {
                    toastResIdSubject.onNext(R.string.permission_call_error);
                } else {
                    callToEmployeeSubject.onNext(Objects.requireNonNull(employeePhone.get()));
                }
                break;
        }
    }

    public Observable<Boolean> progressIsVisible() {
        return progressVisibleObservable;
    }

    /**
     * Returns the subject itself, so a caller can both subscribe to it and push an Intent into it.
     */
    public PublishSubject<Intent> setResultFinish() {
        return resultSubject;
    }

    public PublishSubject<String> showAlertContactToEmployeeObservable(){
        return showAlertEmployeeSubject;
    }

    public PublishSubject<String> showAlertContactToUserObservable(){
        return showAlertUserSubject;
    }

    public Observable<Throwable> showMessageErrorThrow() {
        return errorSubject;
    }

    public Observable<String> showMessageErrorToast() {
        return toastMessageSubject;
    }

    public Observable<Integer> showMessageErrorToastByResId() {
        return toastResIdSubject;
    }

    public Observable<Integer> validateErrorFinishActivity() {
        return validateFinishSubject;
    }
}
