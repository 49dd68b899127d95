/*
 * Mutable holder for one CarText, null until assigned.
 */
package androidx.car.app.navigation.model;

import androidx.car.app.model.CarText;

public final class DirectionText {
    public CarText text;
}
