package com.belmerix.weather.api.model

import java.io.Serializable

/**
 * Storm data for the hurricane map. A Hurricane travels to the map screen as a Serializable intent
 * extra. Coordinates of the error cone are GeoJSON rings: [longitude, latitude] pairs.
 */
class HurricaneResponse {

    data class Hurricane(
        var isActive: Boolean = false,
        var errorCones: ErrorCones? = null,
        var track: List<Position>? = null,
        var forecast: List<Position>? = null,
        var currentPosition: Position? = null
    ) : Serializable

    data class ErrorCones(var coordinates: List<List<List<Double>>>? = null) : Serializable

    /** A point of the storm's path; timestamps are in seconds. */
    data class Position(
        var loc: Loc? = null,
        var timestamp: Long? = null,
        var details: Details? = null
    ) : Serializable

    data class Loc(var lat: Double? = null, var long: Double? = null) : Serializable

    data class Details(
        var stormName: String? = null,
        var stormCat: String? = null,
        var movement: Movement? = null,
        var windSpeedMPH: Double = 0.0,
        var pressureIN: Double = 0.0
    ) : Serializable

    data class Movement(var direction: String? = null, var speedMPH: Double? = null) : Serializable
}
