package unnamed;

import com.ully.android.PairHandler;

final class ArgsRunnable implements Runnable {
    final String second;

    final String first;

    ArgsRunnable(String str, String str2) {
        this.first = str;
        this.second = str2;
    }

    @Override
    public void run() {
        PairHandler.handle(this.first, this.second);
    }
}
