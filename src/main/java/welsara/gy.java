package welsara;

class gy {

	static {
		Object o = null;
	}

}
