/*
 * Declares an empty subclass of MarkerBase that adds no fields or methods.
 */
package welsara;

class gx extends MarkerBase {

}
