package unnamed;

public interface LifecycleCallback2 {
    String getKey();

    void onDestroy();

    void onStart();

    void onStop();
}
