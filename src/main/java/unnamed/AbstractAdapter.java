package unnamed;

/**
 * The base of an ad adapter with no network behind it.
 */
abstract class AbstractAdapter {
}
