package app.util;

import app.model.ThemeInfo;

/**
 * The icon catalogs that the app holds, one ThemeInfo (icon size and version) each, keyed on the
 * server by "icons." plus the field's name. In CatalogSet's terms: point, line, area, mark, group,
 * limit, coupon, service, sound, pib, warning, notification, parking and payment icons.
 * CatalogSet fills it and IconsRequest sends it.
 */
public final class IconSet {
    public final ThemeInfo plc;
    public final ThemeInfo tpc;
    public final ThemeInfo pub;
    public final ThemeInfo mrk;
    public final ThemeInfo grp;
    public final ThemeInfo lim;
    public final ThemeInfo cpn;
    public final ThemeInfo srv;
    public final ThemeInfo snd;
    public final ThemeInfo pib;
    public final ThemeInfo wrn;
    public final ThemeInfo not;
    public final ThemeInfo par;
    public final ThemeInfo pay;

    public IconSet(ThemeInfo plc, ThemeInfo tpc, ThemeInfo pub, ThemeInfo mrk, ThemeInfo grp, ThemeInfo lim,
            ThemeInfo cpn, ThemeInfo srv, ThemeInfo snd, ThemeInfo pib, ThemeInfo wrn, ThemeInfo not,
            ThemeInfo par, ThemeInfo pay) {
        this.plc = plc;
        this.tpc = tpc;
        this.pub = pub;
        this.mrk = mrk;
        this.grp = grp;
        this.lim = lim;
        this.cpn = cpn;
        this.srv = srv;
        this.snd = snd;
        this.pib = pib;
        this.wrn = wrn;
        this.not = not;
        this.par = par;
        this.pay = pay;
    }
}
