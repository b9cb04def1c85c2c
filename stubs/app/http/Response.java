// Stand-in for OkHttp's Response.
package app.http;

public class Response {
    /** This stand-in carries no headers. */
    public static String header(String name, Response response) {
        return null;
    }
}
