// Stand-in for OkHttp's OkHttpClient, as a call's client.
package app.connection;

public class Client {
}
