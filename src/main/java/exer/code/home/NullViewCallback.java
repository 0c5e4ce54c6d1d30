/*
 * Kotlin function callback for the locked dialog's negative button: it casts its argument to a
 * View, ignores it and returns null.
 */
package exer.code.home;

import kotlin.jvm.functions.Function1;

class NullViewCallback implements Function1 {
  final MainSubsActivity activity;

  NullViewCallback(final MainSubsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final java.lang.Object invoke(final java.lang.Object object) {
    return handleView((android.view.View) object);
  }

  public final kotlin.Unit handleView(final android.view.View view) {
    return (null);
  }
}
