package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Wraps a decoded {@link Drawable}; {@link #get()} hands out a new copy made from its constant state.
 *
 * @param <T> The type of {@link Drawable} wrapped by this resource.
 */
public abstract class DrawableResource<T extends Drawable> implements com.bumptech.glide.load.engine.Resource {

    protected final T drawable;

    /**
     * @see #copyDrawable()
     */
    @Override
    public Object get() {
        return copyDrawable();
    }

    public DrawableResource(T drawable) {
        if (drawable == null) {
            throw new NullPointerException("Drawable must not be null!");
        }
        this.drawable = drawable;
    }

    @SuppressWarnings("unchecked")
    public final T copyDrawable() {
        return (T) drawable.getConstantState().newDrawable();
    }

}
