/*
 * Contract that Request runs: apiRequest does the call in the background, then one result hook
 * follows.
 */
package com.pelteza.utils;

import io.swagger.client.ApiException;

public abstract class ApiRequest {
    protected abstract void apiRequest() throws ApiException, io.swagger.client31.ApiException;

    protected abstract void onResultSuccess();

    protected void onResultFailed() {
    }
}
