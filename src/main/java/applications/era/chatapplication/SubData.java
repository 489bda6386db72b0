/*
 * Immutable record of one pager group: the constructor sets all six final fields once and the
 * getters only return them, so a copy read back from an Intent's serialized extra holds the same
 * values.
 */
package applications.era.chatapplication;

import java.io.Serializable;

/**
 * One group shown on a pager page. Serializable so it can travel in an Intent as extra "subData".
 */
public class SubData implements Serializable {

    /**
     * Drawable resource id, which the pager test compares with the id that the page image's
     * drawable was created from.
     */
    private final int image;
    private final String name;
    private final String address;
    private final int age;
    private final String forWhat;
    private final String phone;

    public SubData(int image, String name, String address, int age, String forWhat, String phone) {
        this.image = image;
        this.name = name;
        this.address = address;
        this.age = age;
        this.forWhat = forWhat;
        this.phone = phone;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getAge() {
        return age;
    }

    public String getForWhat() {
        return forWhat;
    }

    public String getPhone() {
        return phone;
    }
}
