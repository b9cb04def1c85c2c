// Stand-in for the app store SDK's injected dependency type (only passed to UpdateCallbacks).
package inject;

public interface Dependency {
}
