/*
 * Declares an empty class that has no fields or methods and extends only Object.
 */
package welsara;

class gy {

}
