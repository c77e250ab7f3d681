/*
 * Single callback fired once the Eula has been accepted.
 */
package co.taltevio.ptvtruck.interfaces;

public interface EulaListener {
    void onEulaAccepted();
}
