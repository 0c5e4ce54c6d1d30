/*
 * Both outcomes hand back the same event list the upload sent.
 */
package unnamed;

import java.util.List;

/**
 * The result of one upload of stored events.
 */
public interface UploadCallback {
    void onSuccess(List<Event> list);

    void onFailure(List<Event> list, String msg);
}
