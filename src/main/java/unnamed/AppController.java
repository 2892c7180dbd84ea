/*
 * Holds the two objects in final fields fixed at construction and runs nothing itself.
 */
package unnamed;

/**
 * The app's two background steps as runSync and runLoad run them: the view model's notification
 * sync and the emoji metadata loader.
 */
public final class AppController {
    public final MainViewModel syncer;
    public final MetadataLoader loader;

    public AppController(MainViewModel syncer, MetadataLoader loader) {
        this.syncer = syncer;
        this.loader = loader;
    }
}
