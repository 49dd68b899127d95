package com.welrira.ubi.belvador

/**
 * Source of the rating of a finished trip (see ratings.TripRatingRepository).
 */
interface TripRatingSource
