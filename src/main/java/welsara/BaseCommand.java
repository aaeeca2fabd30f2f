package welsara;

/**
 * The base of the commands.
 */
abstract class BaseCommand {
}
