// Stand-in for the readable compose image (t.Image): the same as t.x_2.
package t;

public class Image extends x_2 {
}
