/*
 * Callback interface invoked once something has been dismissed.
 */
package unnamed;

interface DismissCallback {
  public void onDismissed();
}
