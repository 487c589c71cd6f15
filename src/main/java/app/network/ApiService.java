/*
 * Declares three form-encoded POST calls for Retrofit. Each call sends a token plus ids or a
 * search tag as form fields, and Gson turns the reply into a VideoListResponse or a
 * SearchResponse.
 */
package app.network;

import app.model.SearchResponse;
import app.model.VideoListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("ttrandingVideos")
    Call<VideoListResponse> getTrendingVideos(@Field("token") String token, @Field("category_Id") String category_id);

    @FormUrlEncoded
    @POST("categoryWiseVideo")
    Call<VideoListResponse> getCategoryVideos(@Field("token") String token, @Field("category_Id") String category_Id, @Field("app_Id") String app_Id);

    @FormUrlEncoded
    @POST("checksearchVideoApi")
    Call<SearchResponse> searchVideos(@Field("token") String token, @Field("tag") String tag, @Field("app_Id") String app_Id, @Field("category_Id") String category_Id);

}
