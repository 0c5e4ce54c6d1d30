package com.mopub.a;

import android.content.Context;
import android.view.LayoutInflater;

import com.core.R;

/** Button-panel card. */
public class l extends j {

    public l(Context context) {
        super(context);
    }

    @Override
    protected void MHQuI7() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.pUyKU, this, false));
        GI5Ql1 = findViewById(R.id.UiAgKj);
        findViewById(R.id.IrqMAo).setOnClickListener(new Nvqzfs(this));
        plsW8K = findViewById(R.id.aC71kK);
        plsW8K.setOnClickListener(new HNJplB(this));
    }
}
