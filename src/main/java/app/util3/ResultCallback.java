/*
 * Callback delivering a result string with metadata; T and U appear nowhere.
 */
package app.util3;

public interface ResultCallback<T, U> {
    void onResult(String result, results.ResultMetadata metadata);
}
