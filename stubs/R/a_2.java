package R;

/** Stand-in for the library base class of app.core.App; the app calls none of its members. */
public abstract class a_2 {
}
