/*
 * Package-private subclass of AbstractAdapter that adds nothing, so it behaves exactly like its
 * parent.
 */
package unnamed;

class BaseStubAdapter extends AbstractAdapter {
}
