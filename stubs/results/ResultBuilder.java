// Stand-in for the Play-services result builder: holds the untyped slots a ResultHolder takes.
package results;

public class ResultBuilder {
  public Object options;
  public Object count;
  public Object extra;
}
