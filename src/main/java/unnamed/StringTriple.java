package unnamed;

public class StringTriple {
    public final String name;
    public final String value;
    public final String tag;

    public StringTriple(String name, String value, String tag) {
        this.name = name;
        this.value = value;
        this.tag = tag;
    }
}
