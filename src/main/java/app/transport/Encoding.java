/*
 * Immutable value naming a payload encoding. The name must be non-null, and two encodings are
 * equal exactly when their names are equal.
 */
package app.transport;

import java.util.Objects;

public final class Encoding {

  private final String name;

  private Encoding(String name) {
    this.name = Objects.requireNonNull(name, "name is null");
  }

  public static Encoding of(String name) {
    return new Encoding(name);
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Encoding)) {
      return false;
    }
    return this.name.equals(((Encoding)obj).name);
  }

  @Override
  public int hashCode() {
    int sum = this.name.hashCode();
    // Equal names give equal hashes, as equals requires; the XOR with 1000003 only mixes the
    // value.
    int sumXorShifted = sum ^ 1000003;
    return sumXorShifted;
  }

  @Override
  public String toString() {
    return "Encoding{" +
        "name=\"" + name + "\"" +
        "}";
  }
}
