/*
 * Loads in-house notices page by page and opens a notice's details. Each page from getNotices goes
 * to noticesSubject. Its two constructor subscriptions append the page to inNoticeArrayList and
 * record the last notice's id, which the next getNotices sends as its cursor. onItemClick fetches
 * one notice, marks the list entry as read, emits the row position for a refresh and emits the
 * notice for the detail screen. The inherited progressSubject and toastMessageSubject report
 * loading and errors.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeDataResonse;
import com.valvalix.instawash.mvvm.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class InhouseNoticeViewModel extends BaseViewModel {

    private InhouseNoticeService service;

    private String logTag = "InhouseNoticeListViewModel";
    public final ObservableArrayList<InhouseNoticeData> inNoticeArrayList = new ObservableArrayList<>();
    private final PublishSubject<List<InhouseNoticeData>> noticesSubject = PublishSubject.create();
    private final PublishSubject<InhouseNoticeData> detailSubject = PublishSubject.create();
    private final PublishSubject<Integer> positionSubject = PublishSubject.create();
    /**
     * Stays -1 until the first non-empty page arrives.
     */
    private final ObservableInt lastNoticeId = new ObservableInt(-1);

    public InhouseNoticeViewModel(InhouseNoticeService service) {
        this.service = service;

        disposable.add(
                this.noticesSubject.subscribe(inNoticeArrayList::addAll)
        );
        // Empty or null pages are filtered out, so lastNoticeId keeps its old value. For a page
        // with ids 30, 29, 28 the value becomes 28, and the next request is getInhouseNotices(28).
        disposable.add(
                this.noticesSubject
                        .filter(InhouseNoticeViewModel::hasNotices)
                        .map(InhouseNoticeViewModel::lastNoticeIdOf)
                        .subscribe(lastNoticeId::set)
        );
    }

    private void onNoticesLoadStart(Disposable d) throws Exception {
        this.progressSubject.onNext(true);
    }

    /**
     * Each call reads lastNoticeId when it is made, so two calls made before the first page
     * returns send the same id.
     */
    public void getNotices() {
        disposable.add(
                this.service.getInhouseNotices(lastNoticeId.get())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(this::onNoticesLoadStart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(noticesSubject::onNext, this::onNoticesError, this::onNoticesComplete)
        );

    }

    private void onNoticesComplete() throws Exception {
        this.progressSubject.onNext(false);
    }

    private void onNoticesError(Throwable e) throws Exception {
        new StringBuilder().append("getNotices err : ").append(e);
        this.progressSubject.onNext(false);
        this.toastMessageSubject.onNext(e.getMessage());
    }

    private static boolean hasNotices(List<InhouseNoticeData> notices) throws Exception {
        return notices != null && notices.size() > 0;
    }

    private static Integer lastNoticeIdOf(List<InhouseNoticeData> notices) throws Exception {
        return notices.get(notices.size() - 1).getId();
    }

    private void onItemLoadStart(Disposable d) throws Exception {
        this.progressSubject.onNext(true);
    }


    /**
     * debounce holds the response until 2 seconds pass with no newer one or until the request
     * completes. The filter drops a null response or one with no notice. Completion still turns
     * progress off in that case, but no detail screen opens.
     */
    public void onItemClick(final InhouseNoticeData item) {
        disposable.add(
                service
                        .getInhouseNotice(item.getId())
                        .doOnSubscribe(this::onItemLoadStart)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .debounce(2, TimeUnit.SECONDS)
                        .filter(InhouseNoticeViewModel::hasNotice)
                        .subscribe(contents -> onNoticeLoaded(item, contents), this::onItemError, this::onItemComplete)
        );
    }

    private static boolean hasNotice(InhouseNoticeDataResonse resonse) throws Exception {
        return resonse != null && resonse.getNotice() != null;
    }

    /**
     * Marks the row read before the detail event, so the row refresh is emitted before the detail
     * screen is started.
     */
    private void onNoticeLoaded(InhouseNoticeData item, InhouseNoticeDataResonse contents) throws Exception {
        this.markAsRead(item);
        this.detailSubject.onNext(contents.getNotice());
    }

    private void onItemError(Throwable e) throws Exception {
        new StringBuilder().append("onItemClick err : ").append(e);
        this.progressSubject.onNext(false);
        this.toastMessageSubject.onNext(e.getMessage());
    }

    private void onItemComplete() throws Exception {
        this.progressSubject.onNext(false);
    }

    /**
     * The read flag is set on the clicked object itself. Its row is refreshed only if indexOf
     * finds an equal entry in the list. Nothing is emitted when the notice was already read or the
     * list is empty.
     */
    private void markAsRead(final InhouseNoticeData item) {
        if (item.isReaded()) return;
        if (inNoticeArrayList.size() == 0) return;

        item.setReaded(true);

        int pos = inNoticeArrayList.indexOf(item);
        if (pos >= 0 && pos < inNoticeArrayList.size()) {
            positionSubject.onNext(pos);
        }
    }

    public PublishSubject<InhouseNoticeData> startDetailActivity() {
        return this.detailSubject;
    }

    public PublishSubject<Integer> updateAdapterWithPosition() {
        return this.positionSubject;
    }

    /**
     * Anything sent on this subject also passes through both constructor subscriptions, which
     * append it to the list and update lastNoticeId.
     */
    public PublishSubject<List<InhouseNoticeData>> updateInNotices() {
        return this.noticesSubject;
    }

}
