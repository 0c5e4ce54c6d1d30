package unnamed;

import android.annotation.TargetApi;

import java.util.concurrent.ExecutorService;

@TargetApi(14)
class KitInitializer extends KitBase {
    private final io.fabric.sdk.android.NX2Wl listener = new ActivityLifecycleCallbacks(this);
    final ExecutorService executor;

   public KitInitializer(io.fabric.sdk.android.MHQuI7 lifecycleManager, ExecutorService executorService) {
      this.executor = executorService;
      lifecycleManager.MHQuI7(this.listener);
   }
}
