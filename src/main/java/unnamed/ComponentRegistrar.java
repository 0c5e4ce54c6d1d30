package unnamed;

import android.content.Context;

public interface ComponentRegistrar {
    void registerComponents(Context context, com.bumptech.glide.E5DiEV component);

    void registerComponents(Context context, com.bumptech.glide.JCIlV6 component);
}
