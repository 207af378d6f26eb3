// Stands in for an ads-SDK error fallback function interface (CommonUtils implements it).
package app.util;

public interface ErrorFallback {
    Object onError(Object error);
}
