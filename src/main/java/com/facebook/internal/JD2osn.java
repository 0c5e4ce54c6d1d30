package com.facebook.internal;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.UUID;

import com.facebook.FacebookSdk;

public final class JD2osn {
    private static final String MHQuI7 = JD2osn.class.getName();
    private static File UiAgKj;

    private JD2osn() { }

    /**
     * @param callId 调用id.
     * @param key key.
     * @return 缓存文件.
     * @throws FileNotFoundException 文件不存在异常.
     */
    public static File MHQuI7(final UUID callId, final String key)
            throws FileNotFoundException {
        if (DU0AuK.MHQuI7(key) || callId == null) {
            throw new FileNotFoundException();
        } else {
            try {
                return MHQuI7(callId, key, false);
            }  catch (IOException e) {
                throw new FileNotFoundException();
            }
        }

    }

    static File MHQuI7(final UUID callId, final boolean foolCreate) {

        File file;

        if (UiAgKj == null && FacebookSdk.getApplicationContext() != null) {
            UiAgKj = new File(FacebookSdk.getApplicationContext().getCacheDir(), MHQuI7);
        }
        if (UiAgKj == null) {
            file = null;
        } else {
            file = new File(UiAgKj, callId.toString());

            if (foolCreate && !file.exists()) {
                file.mkdirs();
            }
        }
        return file;
    }

    @SuppressWarnings("CharsetObjectCanBeUsed")
    static File MHQuI7(final UUID callId, final String key, final boolean foolCreate)
            throws IOException {
        File file = null;
        File rootPath = MHQuI7(callId, foolCreate);

        if (rootPath != null) {
            try {
                file = new File(rootPath,
                                URLEncoder.encode(key, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                file = null;
            }
        }

        return file;
    }
}
