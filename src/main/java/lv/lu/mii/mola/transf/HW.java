/*
 * Holds one p2_4_1 passed to the constructor, fixed thereafter by final.
 */
package lv.lu.mii.mola.transf;

public class HW {

    private final p2_4_1 source;

    public HW(final p2_4_1 source) {
        this.source = source;
    }
}
