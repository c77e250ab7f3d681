/*
 * Holds one place-search candidate as Gson deserializes it, mapping the formatted_address,
 * geometry and name JSON keys onto nullable, mutable fields.
 */
package com.example.example

import co.taltevio.ptvtruck.models.GoogleGeometry

import com.google.gson.annotations.SerializedName

data class Candidates (@SerializedName("formatted_address")
                       var formattedAddress: String?=null,
                       @SerializedName("geometry")
                       var geometry: GoogleGeometry?= GoogleGeometry(),
                       @SerializedName("name")
                       var name: String?=null)
