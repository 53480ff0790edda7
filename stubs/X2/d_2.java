// Stand-in for Play services: base of the connection handler; the project's subclass adds nothing.
package X2;

public class d_2 {
}
