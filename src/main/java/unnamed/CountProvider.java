/*
 * Supplies one int through count().
 */
package unnamed;

public interface CountProvider {
    int count();
}
