// Stand-in for the MoPub SDK (an ad service): the layout and view ids of a native ad.
package com.mopub.nativeads;

public class ViewBinder {
    final int layoutId;
    int iconImageId, mainImageId, titleId, textId, callToActionId;

    ViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static class Builder {
        private final ViewBinder binder;

        public Builder(int layoutId) {
            binder = new ViewBinder(layoutId);
        }

        public Builder iconImageId(int id) { binder.iconImageId = id; return this; }

        public Builder mainImageId(int id) { binder.mainImageId = id; return this; }

        public Builder titleId(int id) { binder.titleId = id; return this; }

        public Builder textId(int id) { binder.textId = id; return this; }

        public Builder callToActionId(int id) { binder.callToActionId = id; return this; }

        public ViewBinder build() { return binder; }
    }
}
