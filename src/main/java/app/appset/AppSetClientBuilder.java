package app.appset;

import android.content.Context;
import android.os.Looper;

import api.ApiDescriptor;
import calls.ConnectedListener;
import calls.FailedListener;
import client.ConnectionSettings;

/**
 * Builds the service client that connects to the app set service; options are ignored because the
 * API takes none.
 */
public final class AppSetClientBuilder extends ApiDescriptor.ClientBuilder<AppSetServiceClient, ApiDescriptor.Options.NoOptions> {

    @Override
    public final ApiDescriptor.Client buildClient(Context context, Looper looper, ConnectionSettings clientSettings, ApiDescriptor.Options options, ConnectedListener connectedListener, FailedListener failedListener) {
        // The looper and listeners are handed through unchanged to the connection client.
        return new AppSetServiceClient(context, looper, clientSettings, connectedListener, failedListener);
    }

}
