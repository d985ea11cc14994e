// Stand-in for the engine's net module: HTTP over HttpURLConnection on a background thread, as the
// engine does; the listener is called on that thread.
package com.badlogic.gdx;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class n {

    /** An HTTP request. */
    public static final class a {
        public String a;
        public String b;
        public final Map<String, String> c = new LinkedHashMap<String, String>();
        public String e;
        /**
         * Defaults to 15000 ms here, whereas the engine's request defaults to 0, which waits
         * without a limit.
         */
        public int f = 15000;

        public a() {
        }

        public a(String method) {
            this.a = method;
        }

        public void a(String header, String value) {
            c.put(header, value);
        }
    }

    /** An HTTP response. */
    public static final class b {
        private final d status;
        private final byte[] body;

        b(int code, byte[] body) {
            this.status = new d(code);
            this.body = body;
        }

        public byte[] a() {
            return body;
        }

        public String b() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public d c() {
            return status;
        }
    }

    /** Receives the response, or the failure, of a request. */
    public interface c {
        void handleHttpResponse(b httpResponse);

        void failed(Throwable t);
    }

    /** An HTTP status. */
    public static final class d {
        public final int a;

        d(int code) {
            this.a = code;
        }

        @Override
        public String toString() {
            return Integer.toString(a);
        }
    }

    /** Sends the request on a background thread. */
    public void a(final a request, final c listener) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                b response;
                try {
                    response = send(request);
                } catch (IOException | RuntimeException e) {
                    listener.failed(e);
                    return;
                }
                listener.handleHttpResponse(response);
            }
        }, "net");
        thread.setDaemon(true);
        thread.start();
    }

    /** Opens the URI: headless, the opening is logged. */
    public boolean b(String uri) {
        // Nothing is opened and true always comes back, whereas the engine asks the platform to
        // open the URI and reports whether it could.
        Gdx.a.a("Net", "open " + uri);
        return true;
    }

    private static b send(a request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.b).openConnection();
        try {
            connection.setRequestMethod(request.a);
            connection.setConnectTimeout(request.f);
            connection.setReadTimeout(request.f);
            for (Map.Entry<String, String> header : request.c.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.e != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.e.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(body);
                }
            }
            return new b(code, body.toByteArray());
        } finally {
            connection.disconnect();
        }
    }
}
