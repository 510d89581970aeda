/*
 * Replaces an unidentified library exception (obfuscated, no served package has it; an unchecked
 * illegal-state error) that app/util/DrawableFactory.java throws with and without a message.
 */
package wc;

public class a_2 extends IllegalStateException {
    public a_2() {
    }

    public a_2(String message) {
        super(message);
    }
}
