/*
 * Receives the Boolean result of the prefetch started by verifyUnlock and passes it to an
 * OpenPlanRunnable through runOnUiThread, because that runnable touches views.
 */
package exer.code.home;

import kotlin.jvm.functions.Function1;

class UnlockResultCallback implements Function1 {
  final MainSubsActivity activity;

  final ItemBean item;

  UnlockResultCallback(final MainSubsActivity activity, final ItemBean item) {
    this.activity = activity;
    this.item = item;
  }

  @Override
  public final java.lang.Object invoke(final java.lang.Object object) {
    return onResult((java.lang.Boolean) object);
  }

  public final kotlin.Unit onResult(final java.lang.Boolean proceed) {
    activity.runOnUiThread(new OpenPlanRunnable(this, proceed));
    return (null);
  }
}
