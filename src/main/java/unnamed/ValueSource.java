/*
 * Readable value holder that is also an ActionProvider.
 */
package unnamed;

public interface ValueSource extends ValueHolder, ActionProvider {

    Object get();
}
