/*
 * Stand-in for the in-app review API's completion listener (there is no app store here).
 */
package Z;

public interface b_2 {
    void a(d_2 task);
}
