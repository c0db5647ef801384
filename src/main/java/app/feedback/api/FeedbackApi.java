/*
 * Retrofit service with one multipart POST to the relative path api/feedback. It sends the map's
 * named parts plus the file parts and returns the raw, unparsed response body.
 */
package app.feedback.api;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface FeedbackApi {
    @Multipart
    @POST("api/feedback")
    Call<ResponseBody> submitFeedback(@PartMap Map<String, RequestBody> map,
                            @Part List<MultipartBody.Part> files);
}
