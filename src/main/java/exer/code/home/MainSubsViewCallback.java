/*
 * Adapts a Kotlin one-argument function taking a View into a call of MainSubsActivity.access$5000
 * with the held activity and 0, then returns null.
 */
package exer.code.home;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

class MainSubsViewCallback implements Function1 {
    final MainSubsActivity activity;
    MainSubsViewCallback(MainSubsActivity mainSubsActivity) {
        this.activity = mainSubsActivity;
    }

    @Override
    public Object invoke(Object callbackObj) {
        return resetView((View) callbackObj);
    }

    public Unit resetView(View v) {
        MainSubsActivity.access$5000(activity, 0);
        return null;
    }
}
