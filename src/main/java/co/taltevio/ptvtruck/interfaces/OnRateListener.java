/*
 * Single callback receiving a rating as a float.
 */
package co.taltevio.ptvtruck.interfaces;

public interface OnRateListener {
    void onRate(float rate);
}
