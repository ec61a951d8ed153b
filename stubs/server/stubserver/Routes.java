// Stand-in for the app's server, which can't be had: a group of paths.
package stubserver;

/**
 * A module of paths (one per area of the app). Add new modules to {@link StubServer#MODULES}.
 */
public interface Routes {
    void register(StubServer server);
}
