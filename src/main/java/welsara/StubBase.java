package welsara;

/**
 * An empty superclass, the one StaticInitStub extends: it holds nothing that the code calls.
 */
class StubBase {
}
