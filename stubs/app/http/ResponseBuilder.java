// Stand-in for OkHttp's Response.Builder.
package app.http;

import app.core.Exchange;

public class ResponseBuilder {
    public Exchange exchange;
}
