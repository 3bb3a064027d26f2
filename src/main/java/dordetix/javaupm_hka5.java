/*
 * Declares an empty class with no members or behaviour.
 */
package dordetix;

public class javaupm_hka5 {
}
