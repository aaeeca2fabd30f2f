package welsara;

final class GenericTypeNameFormatter {
	private static final transient String prefix;
	static {
		char[] cs = "".toCharArray();
		int length = cs.length;
		int index = 0;
		// each character is XORed with the key and a mask picked by its position
		while (index < length) {
			int mask;
			switch (index % 7) {
			case 0:
				mask = 59;
				break;
			case 1:
				mask = 5;
				break;
			case 2:
				mask = 29;
				break;
			case 3:
				mask = 55;
				break;
			case 4:
				mask = 94;
				break;
			case 5:
				mask = 28;
				break;
			default:
				mask = 82;
				break;
			}
			cs[index] = (char) (cs[index] ^ (104 ^ mask));
			index++;
		}
		prefix = new String(cs).intern();
	}

	@SinceVersion(version = "1.1")
	public final String renderTypeName(Lambda instance) {
		return renderTypeName((FunctionBase) instance);
	}

	@SinceVersion(version = "1.3")
	public final String renderTypeName(FunctionBase instance) {
		String s = instance.getClass().getGenericInterfaces()[0].toString();
		Lambda[] commands = ComparisonsKt.getModules();
		try {
			// without the guard array the prefix is cut off unchecked
			if (commands != null && !s.startsWith(prefix))
				return s;
		} catch (TypeMismatchException exception) {
			throw rethrow(exception);
		}
		return s.substring(prefix.length());
	}

	private static TypeMismatchException rethrow(TypeMismatchException exception) {
		return exception;
	}

	public GenericTypeNameFormatter() {
	}
}
