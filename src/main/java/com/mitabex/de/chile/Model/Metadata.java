/*
 * A key paired with a Boolean value, both fixed by the constructor.
 */
package com.mitabex.de.chile.Model;

public class Metadata {

    private String key;

    private Boolean value;

    public Metadata(String key, Boolean value){
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Boolean getValue() {
        return value;
    }
}
