package welsara;

class gx extends MarkerBase {

	// Integrity check on the class name and modifiers.
	static {
		// Because the conditions are joined with &&, this spins only when all three hold at once.
		while (!gx.class.getName().equals("welsara.gx") && (gx.class.getModifiers() & 0x1000) != 0
				&& (gx.class.getModifiers() & 1) == 0) {
		}
		Object o = null;
		// This also needs the synthetic flag (0x1000) set and the public flag clear before it
		// blocks.
		while (gx.class.getSimpleName().charAt(1) != 'x' && (gx.class.getModifiers() & 0x1000) != 0
				&& (gx.class.getModifiers() & 1) == 0) {
		}
	}

}
