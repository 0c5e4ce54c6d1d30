package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class UriFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {

    @Override
    public ModelLoader<Integer, ParcelFileDescriptor> build(Context context,
                                                            ModelRegistry multiFactory) {

        return new UriFileDescriptorLoader(context,
                multiFactory.getModelLoader(Uri.class, ParcelFileDescriptor.class));

    }

    @Override
    public void release() {
    }
}
