// Stand-in for the injection library: a provider of the one instance it was given.
package inject;

public final class InstanceProvider implements ValueProvider {
  public final Object instance;

  public InstanceProvider(Object instance) {
    this.instance = instance;
  }

  @Override
  public Object get() {
    return instance;
  }
}
