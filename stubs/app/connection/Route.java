// Stand-in for OkHttp's Route.
package app.connection;

public class Route {
}
