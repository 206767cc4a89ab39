package com.branemex.lift.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ImageApi {

    /**
     * The address comes in with each call through url, since @POST is given no path here.
     */
    @Streaming
    @POST
    Observable<ResponseBody> getImage(@Url String url);
}
