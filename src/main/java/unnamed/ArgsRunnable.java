package unnamed;

import com.ully.android.PairHandler;

final class ArgsRunnable implements Runnable {
    final String second;

    final String first;

    ArgsRunnable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        PairHandler.handle(this.first, this.second);
    }
}
