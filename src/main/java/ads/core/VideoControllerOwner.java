/*
 * Implementers hand out a VideoController through their single getter method.
 */
package ads.core;

import video.VideoController;

public interface VideoControllerOwner {
  VideoController getVideoController();
}
