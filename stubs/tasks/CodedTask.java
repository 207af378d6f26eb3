// Stands in for an ads-SDK merged task, selected by its code; code 1 saves a StoreRequest's value
// in the app's preferences under its name.
package tasks;

import android.content.Context;

import app.galranex.StoreRequest;

public final class CodedTask implements Runnable {
    public final int code;
    public final Object target;

    public CodedTask(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void run() {
        if (code != 1) {
            throw new IllegalStateException("Unknown task code " + code);
        }
        StoreRequest request = (StoreRequest) target;
        request.context.getSharedPreferences("admob", Context.MODE_PRIVATE).edit()
                .putString(request.name, request.value).apply();
    }
}
