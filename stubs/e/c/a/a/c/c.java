// Stand-in for Google Play services (not served at these names); see README, "Stand-ins".
package e.c.a.a.c;

/** A feature of a module: offered by module versions from its version on. */
public final class c {
    public final String name;
    public final long version;

    public c(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return "Feature{name=" + this.name + ", version=" + this.version + "}";
    }
}
