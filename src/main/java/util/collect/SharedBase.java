/*
 * Package-private abstract subtype of AbstractForwarder that adds no members.
 */
package util.collect;

abstract class SharedBase extends AbstractForwarder {
}
