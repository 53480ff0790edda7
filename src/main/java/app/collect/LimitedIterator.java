/*
 * Hands an iterator and an int straight to TransformingIterator, adding nothing.
 */
package app.collect;

import iteration.TransformingIterator;
import java.util.Iterator;

public final class LimitedIterator extends TransformingIterator {
  public LimitedIterator(Iterator it, int i) {
    super(it, i);
  }
}
