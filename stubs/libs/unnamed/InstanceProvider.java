// Stand-in for the dependency library's provider, which ApiClient implements: performing it gives its value.
package unnamed;

public interface InstanceProvider extends ValueSource {
    @Override
    default Object perform() {
        return get();
    }
}
