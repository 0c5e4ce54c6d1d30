package unnamed;

/**
 * 空标记
 */
public class EmptyMarker {
}
