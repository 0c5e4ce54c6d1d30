/*
 * Maps a call id and a key to a file under the app cache directory, one subdirectory per call. The
 * directory root is built lazily from FacebookSdk's application context and then kept for the
 * process. openAttachment only resolves paths and creates nothing; the shared helpers can also
 * create the call directory when asked.
 */
package com.facebook.internal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

import com.facebook.FacebookSdk;

public final class NativeAppCallAttachmentStore {
    /**
     * The directory name is the fully qualified class name, so it stays stable while the class is
     * not moved.
     */
    private static final String ATTACHMENTS_DIR_NAME = NativeAppCallAttachmentStore.class.getName();
    /**
     * Null until the first lookup that finds an application context; after that it is reused for
     * every call.
     */
    private static File attachmentsDirectory;

    private NativeAppCallAttachmentStore() { }

    /**
     * @param callId 调用id.
     * @param key key.
     * @return 缓存文件.
     * @throws FileNotFoundException 文件不存在异常.
     */
    public static File openAttachment(final UUID callId, final String key)
            throws FileNotFoundException {
        // A null call id or an empty key is reported as a missing file rather than as a different
        // error.
        if (Utility.isNullOrEmpty(key) || callId == null) {
            throw new FileNotFoundException();
        } else {
            try {
                // Passing false means opening never creates directories. The returned File may not
                // exist, and it is null when there is no application context yet.
                return getAttachmentFile(callId, key, false);
            }  catch (IOException e) {
                throw new FileNotFoundException();
            }
        }

    }

    static File getAttachmentsDirectoryForCall(final UUID callId, final boolean createDirs) {

        File file;

        // Until an application context is available the root stays null, and each lookup tries
        // again.
        if (attachmentsDirectory == null && FacebookSdk.getApplicationContext() != null) {
            attachmentsDirectory = new File(FacebookSdk.getApplicationContext().getCacheDir(), ATTACHMENTS_DIR_NAME);
        }
        if (attachmentsDirectory == null) {
            file = null;
        } else {
            // Each call id gets its own directory, so keys only need to be unique within one call.
            file = new File(attachmentsDirectory, callId.toString());

            if (createDirs && !file.exists()) {
                // Directories are only made when asked for, and only when the path does not exist
                // yet.
                file.mkdirs();
            }
        }
        return file;
    }

    @SuppressWarnings("CharsetObjectCanBeUsed")
    static File getAttachmentFile(final UUID callId, final String key, final boolean createDirs)
            throws IOException {
        File file = null;
        File rootPath = getAttachmentsDirectoryForCall(callId, createDirs);

        if (rootPath != null) {
            try {
                // URL-encoding turns a key such as a/b into the single name a%2Fb, so the file
                // stays directly in the call directory.
                file = new File(rootPath,
                                URLEncoder.encode(key, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                file = null;
            }
        }

        return file;
    }
}
