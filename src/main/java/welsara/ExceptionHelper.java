package welsara;

final class ExceptionHelper extends ThrowableUtil {
	protected static transient String buildTag = "";
	static {
		while (!ExceptionHelper.class.getName()
				.startsWith("")) {
		}
		Object object = null;
		while (ExceptionHelper.class.getSimpleName().charAt(0) != 'M'
				&& (ExceptionHelper.class.getModifiers() & 8) != 0
				&& (ExceptionHelper.class.getModifiers() & 4096) != 0) {
		}
	}
}
