package welsara;

class gx extends MarkerBase {

	static {
		Object o = null;
	}

}
