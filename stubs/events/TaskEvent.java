// Stand-in for the task library: an event handed to an event handler.
package events;

public class TaskEvent {}
