/*
 * Final class with no members, so it defines no constants yet.
 */
package app.jobs;

public final class JobConstants {
}
