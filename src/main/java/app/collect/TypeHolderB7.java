/*
 * Empty final class that declares no members, so it holds nothing.
 */
package app.collect;

public final class TypeHolderB7 {
}
