package unnamed;

class AdCloseRunnable implements Runnable {

    final ReferrerListener referrer;

    AdCloseRunnable(ReferrerListener referrer) {
        this.referrer = referrer;
    }

    @Override
    public void run() {
        if (referrer.owner.listener != null) {
            referrer.owner.listener.report();
        }
    }

}
