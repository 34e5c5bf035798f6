// Stand-in for the compose painter-resource helper that formfields/FormFieldSelectKt imports as
// app.graphics.PainterResourcesKt: the same as q0.f_2 (d(id, composer, flags) -> painter).
package app.graphics;

public class PainterResourcesKt extends q0.f_2 {
}
