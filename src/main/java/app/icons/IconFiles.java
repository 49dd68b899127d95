/*
 * Holds a shared constant array of fifteen icon file names.
 */
package app.icons;

public interface IconFiles {
    String[] iconFileNames = {"icons.plc", "icons.tpc", "icons.pub", "icons.mrk", "icons.grp",
            "icons.lim", "icons.cpn", "icons.srv", "icons.dec", "icons.snd", "icons.pib",
            "icons.wrn", "icons.not", "icons.par", "icons.pay"};
}
