package co.taltevio.ptvtruck.data.network.models

/**
 * One result of a Google nearby search. Nothing in the app reads a result's fields, so none are
 * mapped.
 */
class GoogleNearbyPlace
