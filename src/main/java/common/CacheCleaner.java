package common;

import java.io.File;

import exer.code.base.AppApplication;

public final class CacheCleaner {

    private CacheCleaner() {
    }

    public static void clearCache() {
        delete(AppApplication.getContext().getCacheDir(), false);
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
