package exer.code.step;

public final class StepCountStore {
    public static final StepCountStore instance = new StepCountStore();
    /**
     * Starts at -1 until setCount is called. The field is static, so it is shared by the whole
     * process.
     */
    private static int count = -1;

    private StepCountStore() {
    }

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        StepCountStore.count = count;
    }
}
