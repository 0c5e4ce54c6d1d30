/*
 * Listener interface with a single callback for when something finishes.
 */
package unnamed;

public interface FinishListener {
  public void onFinished();
}
