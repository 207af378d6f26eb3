// Stands in for play-services-ads' VideoController (not served here), type only.
package video;

public final class VideoController {
}
