/*
 * Factory that the GoogleApi layer calls to open a connection for AppSet.API. buildClient ignores
 * the NoOptions argument and passes the context, looper, client settings and both connection
 * listeners unchanged to a new AppSetServiceClient.
 */
package app.appset;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class AppSetClientBuilder extends Api.AbstractClientBuilder<AppSetServiceClient, Api.ApiOptions.NoOptions> {

    @Override
    public final AppSetServiceClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions.NoOptions options, ConnectionCallbacks connectedListener, OnConnectionFailedListener failedListener) {
        return new AppSetServiceClient(context, looper, clientSettings, connectedListener, failedListener);
    }

}
