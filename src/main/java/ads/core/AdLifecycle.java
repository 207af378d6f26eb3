package ads.core;

/** Provides lifecycle methods for an ad. (Deprecated) */
@Deprecated
public interface AdLifecycle {
  /** Called when the ad is paused. */
  void onPause();

  /** Called when the ad is resumed. */
  void onResume();

  /** Called when the ad is destroyed. */
  void onDestroy();
}
