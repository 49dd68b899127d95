package com.pellevio.fpmath;

/**
 * Klasa realizujaca konwersje miedzy liczbami zmiennoprzecinkowymi
 * a ich zapisem stalopozycyjnym.
 */
public final class FixedPoint {

    // Wartosc 1.0 w zapisie stalopozycyjnym (20 bitow czesci ulamkowej)
    private static final int ONE = 1048576;
    /** Odwrotnosc wartosci ONE. */
    private static final double INV_ONE = 9.5367431640625e-007;

    /**
     * Metoda konwertuje podana wartosc do postaci <code>FixedPoint</code> (zapisywanej jako <code>long</code>.
     * @param value wartosc do przekonwertowania.
     */
    public static final long dtofp(double value) {
        // ONE is 2^20. The cast truncates toward zero, so 1.5 gives 1572864 and -1.5 gives
        // -1572864. Fractions smaller than 2^-20 are lost.
        return (long) (value * ONE);
    }

    /**
     * Metoda konwertuje wartosc <code>FixedPoint</code>, zapisana jako <code>long</code> do <code>double</code>.
     * @param value wartosc do przekonwertowania.
     * @return wartosc w postaci dowolnoplawnioprzecinkowej.
     */
    public static final double fptod(long value) {
        // INV_ONE is exactly 2^-20, so this reverses dtofp up to truncation: 1572864 gives 1.5.
        return (double) value * INV_ONE;
    }
}
