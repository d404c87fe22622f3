// Stand-in: minified name of com.loopj.android.http.AsyncHttpResponseHandler (android-async-http 1.4.6); a/3 is onSuccess, a/4 onFailure.
package com.b.a.a;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public abstract class c_2 extends AsyncHttpResponseHandler {
    public abstract void a(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void a(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) { a(statusCode, headers, responseBody); }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) { a(statusCode, headers, responseBody, error); }
}
