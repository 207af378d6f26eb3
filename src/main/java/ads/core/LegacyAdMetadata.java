package ads.core;

/**
 * Interface for deprecated ad metadata.
 */
@Deprecated
public interface LegacyAdMetadata extends AdMetadata {
}
