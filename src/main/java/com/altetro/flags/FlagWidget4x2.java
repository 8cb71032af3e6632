/*
 * Inherits all of FlagWidget's behavior unchanged; only the class differs.
 */
package com.altetro.flags;

public class FlagWidget4x2 extends FlagWidget {
}
