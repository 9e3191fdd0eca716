/*
 * Variant for calls that return a value: Request calls apiRequestResult and passes a non-empty
 * result to onResultSuccess(T), so the no-argument hooks stay empty.
 */
package com.pelteza.utils;

import io.swagger.client.ApiException;

public abstract class ApiRequestResult<T> extends ApiRequest {
    protected abstract T apiRequestResult() throws ApiException, io.swagger.client31.ApiException;

    protected abstract void onResultSuccess(T requestResult);

    public void onResultSuccess() {
    }

    public void apiRequest() throws ApiException {
    }
}
