package util.collect;

/**
 * Base of SharedBase; no caller uses a member of either, so this level adds none.
 */
abstract class AbstractForwarder {
}
