// Stand-in for the helper library's NetService: the log upload call.
package com.draromex.utillib.net;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetService {

    @FormUrlEncoded
    @POST("log/upload")
    Observable<JsonObject> uploadLog(@Field("userKey") String userKey, @Field("brand") String brand,
                                     @Field("model") String model, @Field("sdk") int sdk,
                                     @Field("version") String version);
}
