/*
 * Holds the parts of one service-code answer in final fields set once by the constructor, which
 * passes every value through unchecked, so any field, including the nested popup and agreements,
 * may be null.
 */
package model;

/** What a service-code answer asks the screen to show (see ServiceCodeActions.ServiceCodeEntryData). */
public class ServiceCodeData {
    public final String message;
    public final String infoUrl;
    public final String variant;
    /**
     * Boxed so it can be null, unlike a plain int.
     */
    public final Integer action;
    public final PopupData popup;
    public final AgreementsData agreements;

    public ServiceCodeData(String message, String infoUrl, String variant, Integer action, PopupData popup,
                           AgreementsData agreements) {
        this.message = message;
        this.infoUrl = infoUrl;
        this.variant = variant;
        this.action = action;
        this.popup = popup;
        this.agreements = agreements;
    }
}
