package f.a;

/**
 * Stand-in for a member-less marker interface of Dagger's Android injection that the application
 * class implements (not found in the served dagger-android); it asks for no member.
 */
public interface e_2 {
}
