// Stand-in for the Audience Network ad service, which no registry serves: an empty banner view of
// the ad size's height that fetches nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * context.getResources().getDisplayMetrics().density)));
    }

    /**
     * This stub fetches nothing, unlike the SDK, which requests a banner to fill the view.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
