/*
 * Empty abstract base that subclasses extend to implement DataSource.
 */
package unnamed;

public abstract class BaseDataSource implements DataSource {
}
