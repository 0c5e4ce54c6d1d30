/*
 * Receives progress updates with an id, index, count, position, duration and total time.
 */
package unnamed;

public interface ProgressListener {

    void onUpdate(long id, int index, int count, long position, long duration, int totalTime);


}
