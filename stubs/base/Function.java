// Stand-in for the one-argument function type under the name base.Function, written from its caller (util/collect/Maps.java); the JDK's Function under this name.
package base;

public interface Function<F, T> extends java.util.function.Function<F, T> {
}
