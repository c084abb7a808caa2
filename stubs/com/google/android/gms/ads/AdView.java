// Stand-in for the Mobile Ads SDK's banner, which is not rebuilt here: it makes no network call and
// shows a plain label in the banner's place once an ad is requested.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setText("Ad stand-in");
    }
}
