package app.appset;

import android.content.Context;

import androidx.lifecycle.ujuaj00uua;

import com.google.android.gms.common.api.Status;

import api.ApiCallException;
import api.ApiClientBase;
import api.ApiDescriptor;
import appsetid.AppSetFeatures;
import appsetid.AppSetIdClient;
import appsetid.AppSetIdInfo;
import availability.ServiceFeature;
import availability.ServicesAvailability;
import calls.ApiCall;
import calls.BuiltApiCall;
import tasks.TaskHandle;
import tasks.TaskResults;

/**
 * Checks service availability, then issues the app set ID remote call through the shared API
 * machinery.
 */
public final class AppSetApiClient extends ApiClientBase<ApiDescriptor.Options.NoOptions> implements AppSetIdClient {
    public final Context context;
    public final ServicesAvailability availability;

    public AppSetApiClient(Context context, ServicesAvailability availability) {
        super(context, API, ApiDescriptor.Options.NO_OPTIONS, ApiClientBase.Settings.DEFAULT);
        this.context = context;
        this.availability = availability;
    }

    static {
        // The API descriptor is built once per class load and shared by every client of this
        // class.
        ApiDescriptor.ClientKey clientKey = new ApiDescriptor.ClientKey<>();
        AppSetClientBuilder clientBuilder = new AppSetClientBuilder();
        API = new ApiDescriptor<>("AppSet.API", clientBuilder, clientKey);
    }

    /**
     * Declared after the static block; the assignment still happens before any instance exists.
     */
    public static final ApiDescriptor<ApiDescriptor.Options.NoOptions> API;

    @Override
    public final TaskHandle<AppSetIdInfo> getAppSetIdInfo() {
        // 0 means the services are available in at least this version
        if (availability.getAvailability(context, 212800000) == 0) {
            ApiCall.Builder builder = new ApiCall.Builder<>();
            // The call can only run if the connected service offers the app set ID feature.
            builder.features = new ServiceFeature[]{AppSetFeatures.APP_SET_ID};
            builder.remoteCall = new ujuaj00uua(12, this);
            // Turning off auto resolve lets failures reach the caller instead of being resolved
            // automatically.
            builder.autoResolve = false;
            builder.methodKey = 27601;
            return runCall(0, new BuiltApiCall(builder, builder.features, builder.autoResolve, builder.methodKey));
        } else {
            // Status code 17 reports services that are missing or too old, without making any
            // remote call.
            ApiCallException exception = new ApiCallException(new Status(null, 17));
            return TaskResults.forException(exception);
        }
    }

}
