package welsara;

/**
 * The superclass of ProtectedDataObject; it holds nothing.
 */
class DataObject {
}
