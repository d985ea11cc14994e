/*
 * Provides three asynchronous HTTP helpers that report through a ResultCallback. postForm sends a
 * form-encoded POST and returns the body text; fetchImage and fetchBytes send a GET and return a k
 * or the raw body. Only status 200 counts as success. Any other status, or a failed request, calls
 * the callback with null and false straight from the handler. Successful GETs instead reach the
 * callback inside a Runnable handed to Gdx.a.a, so success and failure take different paths to the
 * caller.
 */
package com.galtara.bubbles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.e.b;
import com.badlogic.gdx.graphics.k;
import com.galtara.util.ResultCallback;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public final class NetUtils {
    private static b httpClient = new b();

    public static void postForm(final ResultCallback<String> callback, String url,
                                String ... params) {
        b builder = new b();
        builder.a();
        builder.a("POST");
        builder.b(url);
        Map<String, String> map = new HashMap<String, String>();
        // Params alternate key and value, so an odd count drops the last one; five params give two
        // pairs. A repeated key keeps its later value.
        for (int i = 0; i < params.length / 2; i++) {
            map.put(params[i * 2], params[i * 2 + 1]);
        }
        builder.c();
        builder.d.a("Content-Type", "application/x-www-form-urlencoded");
        builder.d.e = com.badlogic.gdx.e.a.a(map);
        builder.a("Content-Type", "application/x-www-form-urlencoded");
        com.badlogic.gdx.n.a httpRequest = builder.b();
        Gdx.f.a(httpRequest, new com.badlogic.gdx.n.c() {
            @Override
            public final void failed(Throwable t) {
                // The callback runs before the log line, so an exception thrown inside the
                // callback skips the log.
                callback.onResult(null, false);
                Gdx.a.a("NetUtils", "Http exception:", t);
            }

            @Override
            public final void handleHttpResponse(com.badlogic.gdx.n.b httpResponse) {
                // The status must equal 200 exactly, so other 2xx codes such as 204 are reported
                // as failures.
                if (httpResponse.c().a == HttpURLConnection.HTTP_OK) {
                    callback.onResult(httpResponse.b(), true);
                } else {
                    callback.onResult(null, false);
                    Gdx.a.a("NetUtils", "Http error code:" +
                            httpResponse.c().a);
                }
            }
        });
    }


    public static void fetchImage(String url, final ResultCallback<k> callback) {
        com.badlogic.gdx.n.a request = new com.badlogic.gdx.n.a("GET");
        request.b = url;
        Gdx.f.a(request, new com.badlogic.gdx.n.c() {
            @Override
            public final void failed(Throwable t) {
                Gdx.a.a("NetUtils", "Image request failed: ", t);
                callback.onResult(null, false);
            }

            @Override
            public final void handleHttpResponse(com.badlogic.gdx.n.b httpResponse) {
                if (httpResponse.c().a == HttpURLConnection.HTTP_OK) {
                    // The body array is cloned before the Runnable captures it, so the callback
                    // gets its own array rather than the response's.
                    final byte[] bytes = httpResponse.a().clone();
                    Gdx.a.a(new Runnable() {
                        @Override
                        public final void run() {
                            k texture = new k(bytes, bytes.length);
                            callback.onResult(texture, true);
                        }
                    });
                } else {
                    Gdx.a.a("NetUtils", "Imager request failed with status: " +
                            httpResponse.c());
                    callback.onResult(null, false);
                }
            }
        });
    }

    public static void fetchBytes(String url, final ResultCallback<byte[]> callback) {
        com.badlogic.gdx.n.a request = new com.badlogic.gdx.n.a("GET");
        request.b = url;
        Gdx.f.a(request, new com.badlogic.gdx.n.c() {
            @Override
            public final void failed(Throwable t) {
                Gdx.a.a("NetUtils", "Bytes request failed: ", t);
                callback.onResult(null, false);
            }

            @Override
            public final void handleHttpResponse(com.badlogic.gdx.n.b httpResponse) {
                if (httpResponse.c().a == HttpURLConnection.HTTP_OK) {
                    // Uses the same clone and Runnable hand-off as fetchImage but builds nothing
                    // from the bytes. LevelUpdater writes them to the level file.
                    final byte[] bytes = httpResponse.a().clone();
                    Gdx.a.a(new Runnable() {
                        @Override
                        public final void run() {
                            callback.onResult(bytes, true);
                        }
                    });
                } else {
                    Gdx.a.a("NetUtils", "Bytes request failed with status: " +
                            httpResponse.c());
                    callback.onResult(null, false);
                }
            }
        });
    }
}
