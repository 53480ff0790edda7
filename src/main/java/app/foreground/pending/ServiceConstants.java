/*
 * Declares an empty class with no fields, constants or methods at all.
 */
package app.foreground.pending;

public final class ServiceConstants {
}
