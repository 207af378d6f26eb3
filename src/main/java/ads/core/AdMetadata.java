package ads.core;

import java.util.Date;
import java.util.Set;

/** Metadata assigned to an ad. (Deprecated) */
@Deprecated
public interface AdMetadata {
  /** Gets the number of media in the ad. (Deprecated) */
  @Deprecated
  int getMediaCount();

  /** Indicates whether the ad represents video content. (Deprecated) */
  boolean hasVideo();

  /** Gets an enumeration describing the ad aspect ratio type. (Deprecated) */
  int getAspectRatioType();

  /** Indicates whether the ad is flagged for some special handling. (Deprecated) */
  @Deprecated
  boolean isDeprecatedFlag();

  /** Indicates the time after which the ad is no longer valid. (Deprecated) */
  @Deprecated
  Date getExpirationDate();

  /** Retrieves a set of the keywords associated with the ad. (Deprecated) */
  Set<String> getKeywords();
}
