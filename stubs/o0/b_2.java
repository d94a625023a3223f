/*
 * Stand-in for the in-app review API's review info (there is no app store here).
 */
package o0;

public class b_2 {
}
