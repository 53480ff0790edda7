// Stand-in for Play services: base of the error dialog controller; the project's subclass adds nothing.
package Y2;

public class X_2 {
}
