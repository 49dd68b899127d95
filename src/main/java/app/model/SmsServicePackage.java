/*
 * Reads a service offer with prices, prompts, product ids and payment options from a chunk into
 * final fields, building nested objects where the chunk nests them, and writes them back under the
 * same keys. parse takes the chunk from a LocationSource and unwrap takes it from a parcel
 * wrapper; both return null when there is nothing to read. toDataChunk writes the leading fields
 * always and most later ones only when non-null, so an absent value is left out of the chunk.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.LocationSource;
import app.net.transport.TaggedValue;
import java.util.Arrays;
import java.util.TreeMap;

public final class SmsServicePackage implements DataChunkable {
    public final String identifier;
    public final String name;
    public final HelpEntry[] smsData;
    public final String[] iosProductIds;
    public final String neProduct;

    public final ContentBlock wsProduct;

    public final TypedContent gpProduct;

    public final String prompt;
    public final String promptHtmlTop;
    public final String promptHtmlBottom;

    public final String success;
    public final String failure;

    public final Integer iconId;

    public final String price, priceHtml;

    public final String ackPrompt, ackPromptHtml;
    public final Boolean ackVisible;

    public final String btnPositive, btnNegative, ackNotChecked;

    public final String nameShort, nameShortHtml;
    public final String area, areaHtml;
    public final String hint, hintHtml;

    public final String iosTopCss;
    public final String iosTopHtml;
    public final String iosBottomCss;
    public final String iosBottomHtml;

    public final TaggedValue serviceFeatures;

    public final HelpEntry giodo;

    public final HelpEntry eula;

    public final Notice consumer;

    public final String paymentHint;

    public final ConversionData conversionTrackingData;

    public final String promptBeforeSmsMessage;

    public final String unknownSmsStatusMessage;

    public final ConfirmDialog confirmDialog;

    public final PaymentMethodList paymentMethods;

    public SmsServicePackage(DataChunk value) {
        TreeMap fields = value.values;
        this.identifier = (String) fields.get("identifier");
        this.name = (String) fields.get("name");
        // The "sms" array is required: its length is read with no null check, so a chunk without
        // it throws NullPointerException. Each element becomes a HelpEntry in mode 1.
        DataChunk[] smsData = (DataChunk[])fields.get("sms");
        this.smsData = new HelpEntry[smsData.length];
        for (int i = 0; i < smsData.length; ++i) {
            this.smsData[i] = new HelpEntry(smsData[i], 1);
        }

        this.iosProductIds = (String[]) fields.get("ios.productId");
        this.neProduct = (String) fields.get("ne.product");
        // The products are optional: each field is null when its chunk is missing, otherwise a
        // ContentBlock in mode 1 or a TypedContent in mode 0.
        DataChunk temp = (DataChunk) fields.get("ws.product");
        if (temp != null) {
            this.wsProduct = new ContentBlock(temp, 1);
        } else {
            this.wsProduct = null;
        }
        temp = (DataChunk) fields.get("gp.product");
        if (temp != null) {
            this.gpProduct = new TypedContent(temp, 0);
        } else {
            this.gpProduct = null;
        }

        // Plain strings are stored as read. toDataChunk writes prompt, success and failure always
        // and writes the later strings only when non-null.
        this.prompt = (String) fields.get("prompt");
        this.promptHtmlTop = (String) fields.get("prompt.html.top");
        this.promptHtmlBottom = (String) fields.get("prompt.html.bottom");

        this.success = (String) fields.get("success");
        this.failure = (String) fields.get("failure");

        this.iconId = (Integer) fields.get("icon.id");

        this.price = (String) fields.get("price");
        this.priceHtml =(String) fields.get("price.html");

        this.ackPrompt = (String) fields.get("ack.prompt");
        this.ackPromptHtml = (String) fields.get("ack.prompt.html");
        // A missing or false flag becomes false, so ackVisible is never null after construction
        // and toDataChunk always writes it.
        Boolean b = (Boolean) fields.get("ack.visible");
        this.ackVisible = (b != null) && b;
        this.btnPositive = (String) fields.get("btn.positive");
        this.btnNegative = (String) fields.get("btn.negative");
        this.ackNotChecked = (String) fields.get("ack.not.checked");
        this.nameShort = (String) fields.get("name.short");
        this.area = (String) fields.get("area");
        this.hint = (String) fields.get("hint");
        this.nameShortHtml = (String) fields.get("name.short.html");
        this.areaHtml = (String) fields.get("area.html");
        this.hintHtml = (String) fields.get("hint.html");

        this.iosTopCss = (String) fields.get("ios.top.css");
        this.iosTopHtml = (String) fields.get("ios.top.html");
        this.iosBottomCss = (String) fields.get("ios.bottom.css");
        this.iosBottomHtml = (String) fields.get("ios.bottom.html");

        // The optional blocks below follow one pattern: read the chunk, build the object when it
        // is present, otherwise store null. toDataChunk writes each one back only when non-null.
        temp = (DataChunk) fields.get("features");
        if (temp != null) {
            this.serviceFeatures = new TaggedValue(temp, 5);
        } else {
            this.serviceFeatures = null;
        }

        // giodo and eula are both HelpEntry objects but use modes 3 and 2, unlike the mode 1 used
        // for the sms entries.
        temp = (DataChunk) fields.get("giodo");
        if (temp != null) {
            this.giodo = new HelpEntry(temp, 3);
        } else {
            this.giodo = null;
        }
        temp = (DataChunk) fields.get("eula");
        if (temp != null) {
            this.eula = new HelpEntry(temp, 2);
        } else {
            this.eula = null;
        }
        temp = (DataChunk) fields.get("consumer");
        if (temp != null) {
            this.consumer = new Notice(temp, 2);
        } else {
            this.consumer = null;
        }
        this.paymentHint = (String) fields.get("payment.hint");
        // Built as ConversionData type 0, the string layout, which is also the layout its
        // toDataChunk writes for type 0, so this field writes back what it read.
        temp = (DataChunk) fields.get("conversion.tracking.data");
        if (temp != null) {
            this.conversionTrackingData = new ConversionData(temp, 0);
        } else {
            this.conversionTrackingData = null;
        }
        this.promptBeforeSmsMessage = (String) fields.get("prompt.before.sms.msg");
        this.unknownSmsStatusMessage = (String) fields.get("unknown.sms.status.msg");
        // The dialog is rebuilt from the four keys ConfirmDialog.toDataChunk writes, so writing a
        // package and reading it again gives an equal ConfirmDialog.
        temp = (DataChunk) fields.get("confirm.dialog");
        if (temp != null) {
            TreeMap dialogFields = temp.values;
            String title = (String) dialogFields.get("title");
            String bodyHtml = (String) dialogFields.get("bodyHtml");
            String confirmBtnLabel = (String) dialogFields.get("confirmBtnLabel");
            String abortBtnLabel = (String) dialogFields.get("abortBtnLabel");
            this.confirmDialog = new ConfirmDialog();
            this.confirmDialog.title = title;
            this.confirmDialog.bodyHtml = bodyHtml;
            this.confirmDialog.confirmBtnLabel = confirmBtnLabel;
            this.confirmDialog.abortBtnLabel = abortBtnLabel;
        } else {
            this.confirmDialog = null;
        }
        temp = (DataChunk) fields.get("payment.methods");
        if (temp != null) {
            // fields is reassigned to the nested map here, so any top-level read added after this
            // point must use value.values instead.
            fields = temp.values;
            // When "payment.methods" is present, its "payment.method" array must be too, since its
            // length is read without a null check. Each element becomes a PayMethodOption, and all
            // of them are wrapped in a PaymentMethodList.
            DataChunk[] methods = (DataChunk[]) fields.get("payment.method");
            PayMethodOption[] payMethodOptions = new PayMethodOption[methods.length];
            for (int i = 0; i < methods.length; ++i) {
                payMethodOptions[i] = new PayMethodOption(methods[i]);
            }
            this.paymentMethods = new PaymentMethodList(payMethodOptions);
        } else {
            this.paymentMethods = null;
        }


    }

    /**
     * Returns null for a null source. Otherwise the source's chunk must meet the constructor's
     * requirements, such as having the "sms" array.
     */
    public static SmsServicePackage parse(LocationSource src2) {
        if (src2 != null) {
            DataChunk value = src2.getDataChunk();
            return new SmsServicePackage(value);
        } else {
            return null;
        }
    }

    /**
     * The DataChunk put methods take key and value in different orders. putString, putStringArray
     * and putBooleanObject take the value first; putChunkable and putChunkableArray take the key
     * first.
     */
    @Override
    public DataChunk toDataChunk() {
        DataChunk dc = new DataChunk();
        dc.putString(identifier, "identifier");
        dc.putString(name, "name");
        // The constructor always creates smsData, so the "sms" array is always written.
        dc.putChunkableArray("sms", this.smsData);
        dc.putStringArray(iosProductIds, "ios.productId");
        dc.putString(neProduct, "ne.product");
        dc.putChunkable("ws.product", this.wsProduct);
        dc.putChunkable("gp.product", this.gpProduct);

        dc.putString(prompt, "prompt");
        dc.putString(promptHtmlTop, "prompt.html.top");
        dc.putString(promptHtmlBottom, "prompt.html.bottom");
        dc.putString(success, "success");
        dc.putString(failure, "failure");

        // iconId goes straight into the value map as an Integer and is written only when set.
        if (this.iconId !=  null) {
            dc.values.put("icon.id", this.iconId);
        }

        if (this.price !=  null) {
            dc.putString(this.price, "price");
        }
        if (this.priceHtml !=  null) {
            dc.putString(this.priceHtml, "price.html");
        }

        if (this.ackPrompt !=  null) {
            dc.putString(this.ackPrompt, "ack.prompt");
        }
        if (this.ackPromptHtml !=  null) {
            dc.putString(this.ackPromptHtml, "ack.prompt.html");
        }
        dc.putBooleanObject(ackVisible, "ack.visible");
        if (this.btnPositive !=  null) {
            dc.putString(this.btnPositive, "btn.positive");
        }
        if (this.btnNegative !=  null) {
            dc.putString(this.btnNegative, "btn.negative");
        }
        if (this.ackNotChecked !=  null) {
            dc.putString(this.ackNotChecked, "ack.not.checked");
        }
        if (this.nameShort !=  null) {
            dc.putString(this.nameShort, "name.short");
        }
        if (this.nameShortHtml !=  null) {
            dc.putString(this.nameShortHtml, "name.short.html");
        }
        if (this.area !=  null) {
            dc.putString(this.area, "area");
        }
        if (this.areaHtml !=  null) {
            dc.putString(this.areaHtml, "area.html");
        }
        if (this.hint !=  null) {
            dc.putString(this.hint, "hint");
        }
        if (this.hintHtml !=  null) {
            dc.putString(this.hintHtml, "hint.html");
        }

        if (this.iosTopCss !=  null) {
            dc.putString(this.iosTopCss, "ios.top.css");
        }
        if (this.iosTopHtml !=  null) {
            dc.putString(this.iosTopHtml, "ios.top.html");
        }
        if (this.iosBottomCss !=  null) {
            dc.putString(this.iosBottomCss, "ios.bottom.css");
        }
        if (this.iosBottomHtml !=  null) {
            dc.putString(this.iosBottomHtml, "ios.bottom.html");
        }
        if (this.serviceFeatures != null) {
            dc.putChunkable("features", this.serviceFeatures);
        }

        if (this.giodo != null) {
            dc.putChunkable("giodo", this.giodo);
        }
        if (this.eula != null) {
            dc.putChunkable("eula", this.eula);
        }
        if (this.consumer != null) {
            dc.putChunkable("consumer", this.consumer);
        }
        if (this.paymentHint != null) {
            dc.putString(this.paymentHint, "payment.hint");
        }
        if (this.conversionTrackingData != null) {
            dc.putChunkable("conversion.tracking.data", this.conversionTrackingData);
        }
        if (this.promptBeforeSmsMessage != null) {
            dc.putString(this.promptBeforeSmsMessage, "prompt.before.sms.msg");
        }
        if (this.unknownSmsStatusMessage != null) {
            dc.putString(this.unknownSmsStatusMessage, "unknown.sms.status.msg");
        }
        if (this.confirmDialog != null) {
            dc.putChunkable("confirm.dialog", this.confirmDialog);
        }
        if (this.paymentMethods != null) {
            dc.putChunkable("payment.methods", this.paymentMethods);
        }
        return dc;
    }

    /**
     * Some labels differ from the field names (serviceGIODO, serviceEULA, serviceConsumerInfo,
     * unknownSmsStateMessage, paymentMethodList), so search logs for the labels. The ios fields
     * come last rather than in declaration order.
     */
    @Override
    public String toString() {
        return "SMSServicePackage{" +
                "identifier='" + identifier + '\'' +
                ", name='" + name + '\'' +
                ", smsData=" + Arrays.toString(smsData) +
                ", iosProductId=" + Arrays.toString(iosProductIds) +
                ", neProduct='" + neProduct + '\'' +
                ", wsProduct=" + wsProduct +
                ", gpProduct=" + gpProduct +
                ", prompt='" + prompt + '\'' +
                ", promptHtmlTop='" + promptHtmlTop + '\'' +
                ", promptHtmlBottom='" + promptHtmlBottom + '\'' +
                ", success='" + success + '\'' +
                ", failure='" + failure + '\'' +
                ", iconId=" + iconId +
                ", price='" + price + '\'' +
                ", priceHtml='" + priceHtml + '\'' +
                ", ackPrompt='" + ackPrompt + '\'' +
                ", ackPromptHtml='" + ackPromptHtml + '\'' +
                ", ackVisible=" + ackVisible +
                ", btnPositive='" + btnPositive + '\'' +
                ", btnNegative='" + btnNegative + '\'' +
                ", ackNotChecked='" + ackNotChecked + '\'' +
                ", nameShort='" + nameShort + '\'' +
                ", nameShortHtml='" + nameShortHtml + '\'' +
                ", area='" + area + '\'' +
                ", areaHtml='" + areaHtml + '\'' +
                ", hint='" + hint + '\'' +
                ", hintHtml='" + hintHtml + '\'' +
                ", serviceFeatures=" + serviceFeatures +
                ", serviceGIODO=" + giodo +
                ", serviceEULA=" + eula +
                ", serviceConsumerInfo=" + consumer +
                ", paymentHint='" + paymentHint + '\'' +
                ", conversionTrackingData=" + conversionTrackingData +
                ", promptBeforeSmsMessage='" + promptBeforeSmsMessage + '\'' +
                ", unknownSmsStateMessage='" + unknownSmsStatusMessage + '\'' +
                ", confirmDialog=" + confirmDialog +
                ", paymentMethodList=" + paymentMethods +
                ", iosTopCss='" + iosTopCss + '\'' +
                ", iosTopHtml='" + iosTopHtml + '\'' +
                ", iosBottomCss='" + iosBottomCss + '\'' +
                ", iosBottomHtml='" + iosBottomHtml + '\'' +
                '}';
    }

    /** The package carried by a parcel wrapper (an intent extra), or null when there is none. */
    public static SmsServicePackage unwrap(com.welrira.utils.DataChunkParcelable parcelable) {
        // Returns null when the wrapper or its chunk is null. getChunk is called twice, once for
        // the check and once to build the package.
        return parcelable != null && parcelable.getChunk() != null ? new SmsServicePackage(parcelable.getChunk()) : null;
    }

    /** Same as {@link #unwrap}: the package in a parcel wrapper, or null when there is none. */
    public static SmsServicePackage fromChunk(com.welrira.utils.DataChunkParcelable parcelable) {
        return unwrap(parcelable);
    }
}
