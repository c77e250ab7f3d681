/*
 * Pairs a numeric distance with its display text, read by Gson from the value and text keys and
 * exposed read-only.
 */
package co.taltevio.ptvtruck.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Distance implements Serializable {

    @SerializedName("value")
    private double value;

    @SerializedName("text")
    private String text;

    public String getText() {
        return text;
    }

    public double getValue() {
        return value;
    }

}
