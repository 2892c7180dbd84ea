/*
 * A checked exception that carries only a message and no cause.
 */
package unnamed;

// A failed request; the message is the text shown to the person.
public final class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
