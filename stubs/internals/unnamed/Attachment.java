// Stand-in for the UI toolkit's attachment target that ApiClient.verifyTarget expects to hold.
package unnamed;

public interface Attachment {
}
