/*
 * Declares a settings contract with boolean toggles, integer levels, codes and modes, time values,
 * keyed string storage, event recording, a snapshot getter and JSON export. Every method is
 * abstract, so behaviour and call order come from the implementing class.
 */
package app.galranex;

import com.google.android.gms.internal.ads.u80au;

import org.json.JSONObject;

public interface AdSettings {

    void reset();

    boolean isReady();

    void setFlag(boolean active);

    u80au getSnapshot();

    void recordEvent(String eventName, String adType, boolean enabled);

    void putString(String key, String value);

    void setTimeout(long timeoutMs);

    int getVersion();

    void setLastUpdate(long timestamp);

    void setLevel(int level);

    long getEndTime();

    int getState();

    void setRestricted(boolean restricted);

    JSONObject toJson();

    void setCode(int statusCode);

    int getCount();

    String getValue(String key);

    void setStartTime(long startTimestamp);

    void setMode(int renderMode);

    long getDuration();

    long getTimestamp();

    void setPriority(int level);

    void setEnabled(boolean enabled);

    boolean isLoaded();
}
