/*
 * Empty final class with no fields, methods or behaviour of its own.
 */
package app.collect;

public final class TypeHolderA7 {
}
