package net;

import java.io.IOException;

/** The game server's answer: its status code and its body. */
public final class HttpResponse {
    public final int code;
    public final Body body;

    public HttpResponse(int code, Body body) {
        this.code = code;
        this.body = body;
    }

    /** The body as read from the connection; readString fails as the reading did. */
    public static final class Body {
        private final String text;
        private final IOException error;

        public Body(String text, IOException error) {
            this.text = text;
            this.error = error;
        }

        public String readString() throws IOException {
            if (error != null) {
                throw error;
            }
            return text;
        }
    }
}
