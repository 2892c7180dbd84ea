// Stand-in for the media library's data source interface; the app calls none of its members.
package unnamed;

public interface DataSource {
}
