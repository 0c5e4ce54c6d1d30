package unnamed;

import android.net.Uri;

import java.io.File;

/**
 * @description 文件模型装载器
 */
public class FileModelLoader<T> implements ModelLoader<File, T> {
    private final ModelLoader<Uri, T> uriLoader;

    public FileModelLoader(ModelLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<T> load(File model, int width, int height) {
        return uriLoader.load(Uri.fromFile(model), width, height);
    }
}
