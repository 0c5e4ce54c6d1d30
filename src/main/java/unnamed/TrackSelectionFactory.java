/*
 * Contract for building a TrackSelection from a TrackGroup and the chosen track indices.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroup;

public interface TrackSelectionFactory {
    TrackSelection createSelection(TrackGroup trackGroup, int... tracks);
}
