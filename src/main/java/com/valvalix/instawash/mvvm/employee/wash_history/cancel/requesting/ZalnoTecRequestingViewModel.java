/*
 * Loads an order and its cancel request, and exposes the results as bindable fields for the
 * requesting screen. getInfo starts two independent requests. The order supplies the customer's
 * phone, while the cancel request fills the reason data and the photo URL list and drives the
 * loading indicator. The static bind method copies those fields into the list adapter. Photo taps
 * build an intent for the image viewer, which the activity opens.
 */
package com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import app.cancel.data.CancelReasonHolder;
import app.order.model.OrderResponse;
import app.zalnotec.ZalnoTecRequestAdapter;
import cancelrequest.WashRepository;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.CancelRequestData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.mvvm.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;

public class ZalnoTecRequestingViewModel extends BaseViewModel {

  private final WashRepository repository;
  public final ObservableInt toolbarTitle = new ObservableInt(R.string.cancellation_request);
  /**
   * Filled from the cancel request's comma-separated URL string; also the source list for the
   * image viewer.
   */
  public final ObservableArrayList<String> urls = new ObservableArrayList<>();
  public final ObservableField<CancelRequestData> cancelRequestingData = new ObservableField<>();

  /**
   * A PublishSubject delivers only to current subscribers, so an intent emitted before the
   * activity subscribes is lost.
   */
  private final PublishSubject<Intent> imageDetailSubject = PublishSubject.create();


  public ZalnoTecRequestingViewModel(WashRepository repository) {
    this.repository = repository;
  }
  /**
   * Copies the current cancel data and URL list into the list's adapter; nothing happens while the
   * list has no adapter.
   */
  public static void bindServiceNotAvailable(RecyclerView recyclerView, ObservableArrayList<String> urls, ObservableField<CancelRequestData> cancelData) {
    ZalnoTecRequestAdapter adapter = (ZalnoTecRequestAdapter) recyclerView.getAdapter();
    if (adapter != null) {
      adapter.setCancelRequestingData(cancelData.get());
      adapter.setUrls(urls);
    }
  }
  public void getInfo(String orderNo) {

    // Both requests run on the io scheduler and deliver on the main thread. An order error goes
    // straight to errorSubject, and only the cancel-info request shows or hides progress.
    disposable.addAll(repository.getOrder(orderNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(OrderResponse::getOrderData)
            .subscribe(this::onOrderLoaded, errorSubject::onNext),
        repository.getCancelRequestingInfo(orderNo)
            .doOnSubscribe(this::showLoading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(CancelReasonHolder::getReason)

            .subscribe(this::onCancelRequestLoaded, this::onRequestError, this::hideLoading));
  }

  private void onOrderLoaded(OrderData orderData) throws Exception {
    userPhone.set(orderData.getUserTel());
  }

  private void showLoading(Disposable disposable) throws Exception {
    progressSubject.onNext(true);
  }

  /**
   * Appends to urls rather than replacing it. For example, "a.jpg,b.jpg" adds two entries, while a
   * null or empty string leaves the list as it is.
   */
  private void onCancelRequestLoaded(CancelRequestData data) throws Exception {
    cancelRequestingData.set(data);
    if(!TextUtils.isEmpty(data.getUrls())) {
      urls.addAll(Arrays.asList(data.getUrls().split(",")));
    }
  }

  private void onRequestError(Throwable throwable) throws Exception {
    // Progress is hidden on error as well as on completion, so the indicator never stays on after
    // the request ends.
    progressSubject.onNext(false);
    errorSubject.onNext(throwable);
  }

  private void hideLoading() throws Exception {
    progressSubject.onNext(false);
  }

  public void onPhotoItemClick(int position) {
    Intent intent = new Intent();
    final ArrayList<LorraLorData> photoList = new ArrayList<>();
    for (String url : urls) {
      // Every URL is wrapped as a server image, so the position refers to this full list.
      photoList.add(new LorraLorData(url, null, LorraLorData.Type.SERVER));
    }
    intent.putParcelableArrayListExtra("image_list", photoList);
    intent.putExtra("image_position", position);
    intent.putExtra("image_show_save", false);
    imageDetailSubject.onNext(intent);
  }

  public PublishSubject<Intent> startImageDetailActivity() {
    return imageDetailSubject;
  }
}
