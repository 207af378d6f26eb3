// Stands in for the result metadata type named by the copied play-services ResultCallback (type only).
package results;

public final class ResultMetadata {
}
