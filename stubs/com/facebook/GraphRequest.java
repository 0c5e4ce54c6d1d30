// Stand-in for the Facebook SDK (ad attribution and app events): a Graph request.
package com.facebook;

public class GraphRequest {
    // Callback of a Graph request.
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
