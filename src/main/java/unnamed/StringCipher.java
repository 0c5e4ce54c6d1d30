/*
 * decrypt returns text unchanged and never reads key.
 */
package unnamed;

/** Hands hidden strings back as they are: the project's strings stay hidden, none is decoded here. */
public class StringCipher {
    public String decrypt(String text, String key) {
        return text;
    }
}
