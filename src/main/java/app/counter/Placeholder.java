/*
 * Declares an empty class with no fields or methods.
 */
package app.counter;

public class Placeholder {

}
