/*
 * Single-method interface that turns an object plus a continuation into an S7.h_2 result.
 */
package app.navigation;

public interface FlowTransform {
    S7.h_2 transform(Object obj, n8.i_2 continuation);
}
