package unnamed;

/* package */ final class MetadataMarker implements com.google.android.exoplayer2.metadata.id3.dqFP6d {

}
