/*
 * Marker interface with no members; any implementing class can fill FeedbackDTO.data.
 */
package com.welrira.ubi.belvador.protocol

interface FeedbackDataDTO
