/*
 * Stand-in for the in-app review API's task (there is no app store here): it is created
 * complete, and a listener added to it is called at once.
 */
package Z;

public class d_2 {
    private final boolean successful;
    private final Object result;

    public d_2(boolean successful, Object result) {
        this.successful = successful;
        this.result = result;
    }

    /** Adds a completion listener. */
    public d_2 a(b_2 listener) {
        listener.a(this);
        return this;
    }

    /** Whether the task succeeded. */
    public boolean f() {
        return successful;
    }

    /** The task's result. */
    public Object c() {
        return result;
    }
}
