/*
 * Declares an empty public class with no fields, methods or state.
 */
package f.n.w5.a

public class i_2 {
}
