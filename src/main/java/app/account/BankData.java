/*
 * Maps one bank entry from JSON, an integer under ID and a name under NAME, with plain accessors.
 */
package app.account;

import com.google.gson.annotations.SerializedName;

public class BankData{
    @SerializedName("ID")
    private int id;

    @SerializedName("NAME")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
