// Stand-in for Play services: a sign-in connection holding its API client.
package Y2;

public class x_2 {
  public final X2.a_2.e_2 g;

  public x_2(X2.a_2.e_2 client) {
    this.g = client;
  }
}
