/*
 * Pairs a numeric duration with its display text, read by Gson from the value and text keys.
 */
package co.taltevio.ptvtruck.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Duration implements Serializable {

    @SerializedName("value")
    private double value;

    @SerializedName("text")
    private String text;

    /**
     * The only declared constructor copies another Duration's value and text through the setters;
     * passing null throws NullPointerException.
     */
    public Duration(Duration duration) {
        setValue(duration.getValue());
        setText(duration.getText());
    }

    public String getText() {
        return text;
    }

    public double getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
