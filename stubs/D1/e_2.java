// Stand-in for the obfuscated named navigation argument (D1.e_2), written from its callers: a(name, builder)
// runs the builder on a fresh argument.
package D1;

public class e_2 {
    public final String name;
    final h_2 argument;

    /** The argument's type (as set by its builder). */
    public Object type() {
        return argument.type;
    }

    /** The argument's default value. */
    public Object defaultValue() {
        return argument.defaultValue;
    }

    e_2(String name, h_2 argument) {
        this.name = name;
        this.argument = argument;
    }

    public static e_2 a(String name, Object builder) {
        h_2 argument = new h_2();
        I.Fn.call(builder, argument);
        return new e_2(name, argument);
    }

    /** The argument's value parsed from route text (by the type of its default value). */
    Object parse(String text) {
        Object d = argument.defaultValue;
        if (d instanceof Boolean || B_2.k.equals(argument.type)) {
            return Boolean.parseBoolean(text);
        }
        if (d instanceof Integer) {
            return Integer.parseInt(text);
        }
        return text;
    }
}
