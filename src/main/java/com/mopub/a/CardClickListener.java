/*
 * Click listener tied to a d owner that checks the owner's config when one is set.
 */
package com.mopub.a;

import android.view.View;

class CardClickListener implements View.OnClickListener {
    final d owner;

    CardClickListener(d instance) {
        this.owner = instance;
    }

    @Override
    public void onClick(View v) {
        if (owner.config != null) {
            if (owner.config.getDailyCap() == 3) {
            }
        }
    }
}
