// Stand-in for the metrics SDK's sealed event base class.
package app.common;

public abstract class Event {
}
