/*
 * Member-less interface that the activity hosting DeleteMessagesDialogFragment must implement.
 */
package app.dialogs;

public interface ServerMessagesHost {}
