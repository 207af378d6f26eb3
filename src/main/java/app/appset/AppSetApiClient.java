/*
 * Gives callers an App Set ID through Google Play services as a GoogleApi with no options. The
 * static block builds the shared Api descriptor, named "AppSet.API", whose AppSetClientBuilder
 * creates the connection client, and every instance passes it to the superclass. getAppSetIdInfo
 * first checks that the installed Play services meet the minimum version. If they do, it hands a
 * feature-gated read call to doRead; otherwise it returns a task that has already failed, without
 * contacting the service.
 */
package app.appset;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;

import androidx.lifecycle.ujuaj00uua;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.appset.zze;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class AppSetApiClient extends GoogleApi<Api.ApiOptions.NoOptions> implements AppSetIdClient {
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    public AppSetApiClient(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.context = context;
        this.availability = availability;
    }

    static {
        Api.ClientKey clientKey = new Api.ClientKey<>();
        AppSetClientBuilder clientBuilder = new AppSetClientBuilder();
        // API is assigned here although it is declared below; the static initializer finishes
        // before any constructor runs, so the super call always receives a non-null API.
        API = new Api<>("AppSet.API", clientBuilder, clientKey);
    }

    public static final Api<Api.ApiOptions.NoOptions> API;

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        // 0 means the services are available in at least this version
        if (availability.isGooglePlayServicesAvailable(context, 212800000) == ConnectionResult.SUCCESS) {
            TaskApiCall.Builder builder = TaskApiCall.builder();
            builder.setFeatures(new Feature[]{zze.zza});
            builder.run(new ujuaj00uua(12, this));
            // With automatic resolution off, a service that lacks the required feature fails the
            // call rather than having it resolved.
            builder.setAutoResolveMissingFeatures(false);
            builder.setMethodKey(27601);
            return doRead(builder.build());
        } else {
            // Status code 17 is wrapped in an ApiException, so callers see the same exception type
            // as a failed service call.
            ApiException exception = new ApiException(new Status(17, null));
            return Tasks.forException(exception);
        }
    }

}
