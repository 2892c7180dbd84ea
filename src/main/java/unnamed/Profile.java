/*
 * Immutable holder for one user's id, name, email, phone and role, each set once in the
 * constructor.
 */
package unnamed;

public final class Profile {
    public final int id;
    public final String name, email, phone, role;

    public Profile(int id, String name, String email, String phone, String role) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.role = role;
    }
}
