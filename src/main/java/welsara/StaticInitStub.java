package welsara;

class StaticInitStub extends StubBase {
}
