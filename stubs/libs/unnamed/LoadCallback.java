// Stand-in for the emoji library's init callback that the loaded-state observer registers.
package unnamed;

public final class LoadCallback {
    public final ObservableValue loaded;

    public LoadCallback(ObservableValue loaded, ApiClient owner) {
        this.loaded = loaded;
    }

    public void onInitialized() {
        loaded.setValue(Boolean.TRUE);
    }
}
