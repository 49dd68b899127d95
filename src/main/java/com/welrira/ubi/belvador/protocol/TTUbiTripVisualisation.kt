/*
 * Holds four GeoJSON feature collections for drawing a trip's segments, accelerations,
 * decelerations and distractions, each empty by default.
 */
package com.welrira.ubi.belvador.protocol

import com.mapbox.geojson.FeatureCollection

data class TTUbiTripVisualisation(
    val segments: FeatureCollection = FeatureCollection.fromFeatures(emptyList()),
    val accelerations: FeatureCollection = FeatureCollection.fromFeatures(emptyList()),
    val decelerations: FeatureCollection = FeatureCollection.fromFeatures(emptyList()),
    val distractions: FeatureCollection = FeatureCollection.fromFeatures(emptyList())
)
