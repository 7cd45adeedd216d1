/*
 * Acts as a process-wide bookmark client: it sends the list, create and delete requests and passes
 * each outcome to every registered listener. Create and delete do not report success directly. On
 * a successful response they call requestBookmarks, so listeners learn of the change through
 * onBookmarksLoaded with the reloaded list. Errors from an HTTP status or a transport failure
 * become a message from the inherited getErrorMessage and go to onBookmarksLoadFailed.
 */
package app.bookmark.service;

import android.content.Context;

import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkDataResponse;

import java.util.ArrayList;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 북마크 이벤트
 */

public class BookmarkService extends BaseErrorHandler {
    /**
     * Volatile so the double-checked locking in getBookmarkService publishes a fully constructed
     * instance.
     */
    private static volatile BookmarkService mInstance;
    private BookmarkApi mNetApi;
    private ArrayList<BookmarkApi.BookmarkListener> listeners;
    private Context context;
    /**
     * The Context given on first creation is kept for the singleton's lifetime and later used to
     * resolve bookmark names.
     */
    private BookmarkService(Context context) {
        super(context);
        this.context = context;
        mNetApi = RetrofitClientProvider.getClient(context).create(BookmarkApi.class);
        listeners = new ArrayList<>();
    }

    /**
     * Later calls ignore their context argument and return the first instance.
     */
    public static BookmarkService getBookmarkService(Context context) {
        if (mInstance == null) {
            synchronized (BookmarkService.class) {
                if (mInstance == null) {
                    mInstance = new BookmarkService(context);
                }
            }
        }
        return mInstance;
    }


    /**
     * Adding the same listener twice makes it receive each event twice; removeListener drops one
     * occurrence.
     */
    public void addListener(BookmarkApi.BookmarkListener listener) {
        listeners.add(listener);
    }

    public void removeListener(BookmarkApi.BookmarkListener listener) {
        listeners.remove(listener);
    }


    public void deleteBookmark(int userId, int bookMarkId) {
        Call<Void> Call = mNetApi.repoBookmarkData(userId, bookMarkId);
         Call.enqueue(new Callback<Void>() {
             @Override
             public void onResponse(Call<Void> call, Response<Void> response) {
                 if (response.isSuccessful()) {
                     // A successful delete triggers a reload rather than a direct callback, so
                     // listeners get the updated list.
                     requestBookmarks(userId);
                 } else {
                     for (BookmarkApi.BookmarkListener listener : listeners) {
                         listener.onBookmarksLoadFailed(getErrorMessage(response, null));
                     }
                 }
             }

             @Override
             public void onFailure(Call<Void> call, Throwable t) {
                 for (BookmarkApi.BookmarkListener listener : listeners) {
                     listener.onBookmarksLoadFailed(getErrorMessage(null, t));
                 }
             }
         });
    }

    public void requestBookmarks(int userId) {

        Call<BookmarkDataResponse> Call = mNetApi.repoBookmarkDatas(userId);
        // Only the list fetch goes through ApiCallUtil's retry wrapper; create and delete are
        // enqueued once.
        ApiCallUtil.enqueueWithRetry(Call, new Callback<BookmarkDataResponse>() {
            @Override
            public void onResponse(Call<BookmarkDataResponse> call, Response<BookmarkDataResponse> response) {
                // A success status with a null body is reported as a failure, with the response
                // passed to getErrorMessage.
                if (response.isSuccessful() && response.body() != null) {
                    for (BookmarkApi.BookmarkListener listener : listeners) {
                        listener.onBookmarksLoaded(response.body().getBookMarks());
                    }
                } else {
                    for (BookmarkApi.BookmarkListener listener : listeners) {
                        listener.onBookmarksLoadFailed(getErrorMessage(response, null));
                    }
                }
            }

            @Override
            public void onFailure(Call<BookmarkDataResponse> call, Throwable t) {
                for (BookmarkApi.BookmarkListener listener : listeners) {
                    listener.onBookmarksLoadFailed(getErrorMessage(null, t));
                }
            }
        });
    }

    public void requestSetBookmark(int userId, BookmarkData data) {
        // The name is resolved with the context stored at first creation, not a caller's context.
        Call<Void> call = mNetApi.repoBookmarkData(userId,data.getName(context),data.getAddress(),data.getLat(),data.getLng(),data.getType());

        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    requestBookmarks(userId);
                } else {
                    for (BookmarkApi.BookmarkListener listener : listeners) {
                        listener.onBookmarksLoadFailed(getErrorMessage(response, null));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                for (BookmarkApi.BookmarkListener listener : listeners) {
                    listener.onBookmarksLoadFailed(getErrorMessage(null, t));
                }
            }
        });
    }
}
