package welsara;

final class ExceptionHelper extends ThrowableUtil {
	protected static transient String buildTag = "";
}
