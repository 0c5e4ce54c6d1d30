/*
 * Contract with two overloads, each receiving a Context with either a GlideBuilder or a built
 * Glide instance.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

public interface ComponentRegistrar {
    void registerComponents(Context context, GlideBuilder component);

    void registerComponents(Context context, Glide component);
}
