package welsara;

class gy {

	// Integrity check on the class name; spins forever if the class was renamed.
	static {
		// This accepts any package name starting with "lite".
		while (!gy.class.getName().startsWith("lite")) {
		}
		Object o = null;
		// The second check requires a two-character simple name.
		while (gy.class.getSimpleName().length() != 2) {
		}
	}

}
