/*
 * Public int fields that stay zero until the caller fills them in.
 */
package unnamed;

/**
 * The layout of a native ad and the ids of its parts.
 */
public class NativeViewIds {
    public int layoutId;
    public int iconImageId;
    public int mainImageId;
    public int titleId;
    public int textId;
    public int callToActionId;
}
