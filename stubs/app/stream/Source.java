// Stand-in for Okio's Source.
package app.stream;

public interface Source {
}
