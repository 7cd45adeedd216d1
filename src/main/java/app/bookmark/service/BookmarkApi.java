/*
 * Declares the Retrofit endpoints for listing, creating and deleting a user's bookmarks, plus the
 * callback interface through which BookmarkService reports results.
 */
package app.bookmark.service;

import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkDataResponse;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.ArrayList;

import retrofit2.Call;

public interface BookmarkApi {

    @GET("users/{userId}/bookmark")
    Call<BookmarkDataResponse> repoBookmarkDatas(@Path("userId") int userId);

    /**
     * Sends the bookmark as form fields; the two repoBookmarkData overloads differ only by HTTP
     * method and arguments.
     */
    @FormUrlEncoded
    @POST("users/{userId}/bookmark")
    Call<Void> repoBookmarkData(
            @Path("userId") int userId,
            @Field(value = "NAME")String name,
            @Field(value = "ADDRESS")String address,
            @Field(value = "LAT")double lat,
            @Field(value = "LNG")double lng,
            @Field(value = "TYPE")String type);

    @DELETE("users/{userId}/bookmark/{bookmarkId}")
    Call<Void> repoBookmarkData(@Path("userId") int userId, @Path("bookmarkId") int bookmarkId);

    /**
     * On success listeners receive the full reloaded list; create and delete errors also arrive
     * through onBookmarksLoadFailed.
     */
    interface BookmarkListener {
        void onBookmarksLoaded(ArrayList<BookmarkData> bookMarks);
        void onBookmarksLoadFailed(String message);
        void onDelSuccess(Integer postion);
    }

}
