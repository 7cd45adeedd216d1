/*
 * Drives the notice detail screen through Rx subjects. The constructor wires one pipeline: the
 * launching Intent's "contents" extra becomes the current BoardDetailContent. Each content value
 * then yields a toolbar title pair, an item-decoration spec and an analytics Bundle, each held in
 * a BehaviorSubject so that a late subscriber still gets the latest one. Image clicks from rows
 * enter clickImageSubject and come out, throttled, as an Intent for the image viewer, and the
 * accessor methods expose these subjects for the activity to observe.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.mvvm.BaseViewModel;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;

public class InhouseNoticeDetailViewModel extends BaseViewModel {
    /**
     * Unlike the BehaviorSubjects below, this subject does not replay past intents to new
     * subscribers.
     */
    private final PublishSubject<Intent> startImageSubject = PublishSubject.create();
    private final PublishSubject<String> clickImageSubject = PublishSubject.create();
    private final BehaviorSubject<Pair<Integer, Integer>> toolbarTitleSubject = BehaviorSubject.create();
    private final BehaviorSubject<Triple<Integer, Integer, Integer>> itemDecorationSubject;
    private final BehaviorSubject<BoardDetailActivity.BoardDetailContent> contentsSubject;
    private final BehaviorSubject<Bundle> logSubject;

    public InhouseNoticeDetailViewModel() {
        itemDecorationSubject = BehaviorSubject.create();
        contentsSubject = BehaviorSubject.create();
        logSubject = BehaviorSubject.create();

        // All subscriptions are collected in the base class's disposable. ofType keeps only
        // BoardDetailContent values from the extra. throttleFirst passes the first click and
        // ignores further clicks for two seconds; for example, taps at 0 s, 1 s and 2.5 s open the
        // viewer twice.
        disposable.addAll(
                intentObservable()
                        .map(InhouseNoticeDetailViewModel::getContents)
                        .ofType(BoardDetailActivity.BoardDetailContent.class)
                        .subscribe(contentsSubject::onNext),
                contentsSubject
                        .subscribe(this::postToolbarTitle),
                contentsSubject
                        .filter(InhouseNoticeDetailViewModel::hasContents)
                        .map(InhouseNoticeDetailViewModel::createItemDecoration)
                        .subscribe(itemDecorationSubject::onNext),
                contentsSubject
                        .filter(InhouseNoticeDetailViewModel::hasLogContents)
                        .map(InhouseNoticeDetailViewModel::createLogBundle)
                        .subscribe(logSubject::onNext),
                clickImageSubject
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::openImageViewer)
        );
    }

    public void clickImage(final String url) {
        clickImageSubject.onNext(url);
    }

    private void openImageViewer(String url) throws Exception {
        // The viewer receives a one-element list holding that URL as a server image, starting at
        // index 0 and offering a save option.
        ArrayList<LorraLorData> photoDataList = new ArrayList<>();
        photoDataList.add(new LorraLorData(url, null, LorraLorData.Type.SERVER));

        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("image_list", photoDataList);
        intent.putExtra("image_position", 0);
        intent.putExtra("image_show_save", true);
        startImageSubject.onNext(intent);
    }

    private static Object getContents(Intent intent) throws Exception {
        // Returns Object so that the later ofType step can filter the extra by type.
        return intent.getParcelableExtra("contents");
    }

    private void postToolbarTitle(BoardDetailActivity.BoardDetailContent content) throws Exception {
        toolbarTitleSubject.onNext(new Pair<>(content.getNavigationTitleResourceId(), content.getGaTitleResourceId()));
    }

    private static Triple<Integer, Integer, Integer> createItemDecoration(BoardDetailActivity.BoardDetailContent content) throws Exception {
        // With a title the middle value is 0; without one, all three values are dp_15. The
        // activity converts the first and third values to pixels.
        return content.hasTitle() ? new Triple<>(R.dimen.dp_15, 0, R.dimen.dp_15) : new Triple<>(R.dimen.dp_15, R.dimen.dp_15, R.dimen.dp_15);
    }

    private static boolean hasContents(BoardDetailActivity.BoardDetailContent content) throws Exception {
        return content != null;
    }

    private static boolean hasLogContents(BoardDetailActivity.BoardDetailContent content) throws Exception {
        return content != null;
    }

    private static Bundle createLogBundle(BoardDetailActivity.BoardDetailContent content) throws Exception {
        final Bundle bundle = new Bundle();
        // The numeric id is stored as a string.
        bundle.putString("fb_content_type", content.getFBLoggerContentType());
        bundle.putString("fb_content_id", String.valueOf(content.getId()));
        return bundle;
    }

    public BehaviorSubject<BoardDetailActivity.BoardDetailContent> contents() {
        return contentsSubject;
    }

    public BehaviorSubject<Triple<Integer, Integer, Integer>> itemDecoration() {
        return itemDecorationSubject;
    }

    public BehaviorSubject<Bundle> log() {
        return logSubject;
    }

    public Observable<Intent> startImageDetailActivity() {
        return startImageSubject;
    }

    public BehaviorSubject<Pair<Integer, Integer>> toolbarTitle() {
        return toolbarTitleSubject;
    }
}
