package welsara;

/**
 * The base of az; it declares nothing.
 */
class BaseComponent {
}
