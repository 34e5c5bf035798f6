package app.enums;

import java.util.List;

/**
 * Read-only list of the constants of an enum type.
 */
public interface EnumEntries extends List, h8.a_2 {
}
