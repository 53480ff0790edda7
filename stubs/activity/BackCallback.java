// Stand-in for the activity library: a callback for the system back gesture.
package activity;

public class BackCallback {}
