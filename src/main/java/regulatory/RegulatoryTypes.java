package regulatory;

import app.enums.EnumNames;

/** Names of the regulatory confirmation kinds, as put in the "key.regulatory.type" extra. */
public final class RegulatoryTypes {
    private RegulatoryTypes() {
    }

    public static String nameOf(int type) {
        return EnumNames.regulatoryTypeName(type);
    }
}
