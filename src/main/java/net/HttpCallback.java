package net;

/**
 * Receives the game server's answer to one request, on a network thread: onResponse for any HTTP
 * status, onFailure when no answer came.
 */
public interface HttpCallback {
    void onResponse(HttpResponse response);

    void onFailure();
}
