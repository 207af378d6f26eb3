/*
 * Opens a fixed support web page through the shared utility, using the host activity's context,
 * when its dialog button is clicked.
 */
package app.galranex;

import android.content.DialogInterface;
import android.net.Uri;

import registry.Services;

/**
 * DialogInterface.OnClickListener that opens the support link.
 */
public final class SupportLinkListener implements DialogInterface.OnClickListener {

    public final HostActivity host;

    public SupportLinkListener(HostActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final String SUPPORT_URL = "https://support.google.com/dfp_premium/answer/7160685#push";
        // The dialog and button index are ignored, so every button using this listener opens the
        // same page.
        Services.instance.util.openUri(Uri.parse(SUPPORT_URL),
                                                          host.context);
    }
}
