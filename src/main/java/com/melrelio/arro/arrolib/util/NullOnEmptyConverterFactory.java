/*
 * Wraps Retrofit's Gson converter factory. Request bodies go straight to Gson. Each response
 * converter first checks whether the body has any bytes left, and returns null without parsing
 * when it has none.
 */
package com.melrelio.arro.arrolib.util;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson conversion in both directions, except that an empty response body becomes null instead of
 * failing to parse.
 */
public class NullOnEmptyConverterFactory extends Converter.Factory {
    private final GsonConverterFactory gsonConverterFactory;

    public NullOnEmptyConverterFactory(Gson gson) {
        gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The Gson converter is looked up once here, outside convert, so each response only adds
        // the emptiness check before delegating.
        final Converter<ResponseBody, ?> delegate = gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) throws IOException {
                // exhausted() also catches empty bodies of unknown length, such as chunked ones.
                if (body.source().exhausted()) {
                    // The delegate is skipped on this path, so nothing else consumes or closes the
                    // body; closing it here releases the underlying connection.
                    body.close();
                    return null;
                }
                return delegate.convert(body);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
