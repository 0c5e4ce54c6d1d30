/*
 * Holder for six final strings; the declaration order differs from the parameter order, but each
 * field takes the parameter of the same name.
 */
package unnamed;

class StringFields {
    public final String fifth;
    public final String fourth;
    public final String first;
    public final String second;
    public final String sixth;
    public final String third;

    public StringFields(String first, String second, String third, String fourth, String fifth, String sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
