// Stand-in for Room's open-helper factory.
package unnamed;

public interface OpenHelperFactory {
    OpenHelper create(DatabaseConfig config);
}
