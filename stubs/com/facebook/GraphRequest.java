// Stand-in for the Facebook SDK (ad attribution and app events): a Graph request, here only its callback.
package com.facebook;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
