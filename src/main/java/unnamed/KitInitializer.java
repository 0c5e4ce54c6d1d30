package unnamed;

import android.annotation.TargetApi;

import java.util.concurrent.ExecutorService;

@TargetApi(14)
class KitInitializer extends KitBase {
    private final io.fabric.sdk.android.ActivityLifecycleManager.Callbacks listener = new ActivityLifecycleCallbacks(this);
    final ExecutorService executor;

   public KitInitializer(io.fabric.sdk.android.ActivityLifecycleManager lifecycleManager, ExecutorService executorService) {
      this.executor = executorService;
      lifecycleManager.registerCallbacks(this.listener);
   }
}
