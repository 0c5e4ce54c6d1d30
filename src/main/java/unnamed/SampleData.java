/*
 * Immutable record of one sample: a sync flag, a size and the byte data, with the array held by
 * reference.
 */
package unnamed;

public final class SampleData {

  public final boolean isSync;

  public final int size;

  public final byte[] data;

  public SampleData(boolean isSync, int size, byte[] data) {
    this.isSync = isSync;
    this.size = size;
    this.data = data;
  }

}
