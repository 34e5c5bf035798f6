// Stand-in for the compose colour-resource helper that formfields/FormFieldSelectKt imports as
// app.graphics.ColorResourcesKt: the same as q0.c_2 (a(id, composer, flags) -> colour).
package app.graphics;

public class ColorResourcesKt extends q0.c_2 {
}
