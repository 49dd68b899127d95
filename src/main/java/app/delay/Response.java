/*
 * Carries one consent prompt between the consent model and Android UI code. It is built from a
 * ConsentPrompt, can be edited through its mutable title, subtitle, tag and selected fields, and
 * is turned back into a ConsentPrompt by toRoute. It also crosses component boundaries as a
 * Parcelable, where writeToParcel and the Parcel constructor must write and read the same fields
 * in the same order. Channel entries are converted to UserConsent items on the way in and back to
 * ChannelConsent on the way out.
 */
package app.delay;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ChannelConsent;
import app.model.ConsentPrompt;
import app.model.PopupDialog;
import app.settings.servicetime.ApiCompat;
import app.support.ParcelableChunk;
import consent.UserConsent;
import app.parcel.ParcelableCreator;

import java.util.ArrayList;
import java.util.List;

public final class Response implements Parcelable, RawResponse{
    public static final Creator<Response> CREATOR = new ParcelableCreator(23);
    public final String identifier;
    public boolean selected;
    public String title;
    public String subtitle;
    public String tag;
    public final boolean selectable;
    public final String category;
    public final List<UserConsent> items;
    public final PopupDialog primaryIcon;
    public final PopupDialog secondaryIcon;
    /** Set once a consent dialog button has answered this prompt (even without a listener). */
    public boolean handled;




    /**
     * Both selected and selectable start from the prompt's value, so only selected can later
     * diverge from it. A null channel array leaves items null rather than empty.
     */
    public Response( ConsentPrompt routeResponse){
        identifier = routeResponse.identifier;
        title = routeResponse.title;
        subtitle = routeResponse.content;
        selected = routeResponse.value;
        selectable = routeResponse.value;
        tag = routeResponse.promptContent;
        category = routeResponse.description;
        ChannelConsent[] channels = routeResponse.communicationChannels;
        if (channels != null) {
            List<UserConsent> list = new ArrayList<>(channels.length);
            for (ChannelConsent channel : channels) {
                list.add(new UserConsent(channel.identifier, channel.name, channel.value, channel.isPush));
            }
            items = list;
        } else {
            items = null;
        }
        primaryIcon = routeResponse.checkedPopup;
        secondaryIcon = routeResponse.uncheckedPopup;

    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Rebuilds the prompt from the current field values, so edits to selected, title, subtitle or
     * tag show up in the result; selectable is not passed back. Null items give a null channel
     * array, matching the constructor.
     */
    public ConsentPrompt toRoute(){
        ChannelConsent[] channels;
        if (items == null) {
            channels = null;
        } else {
            List<ChannelConsent> list = new ArrayList<>(items.size());
            for (UserConsent item : items) {
                list.add(new ChannelConsent(item.identifier, item.name, item.granted, item.pushEnabled));
            }
            channels = list.toArray(new ChannelConsent[0]);
        }
        return new ConsentPrompt(identifier, title,subtitle,selected,tag,category,channels,primaryIcon, secondaryIcon);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format, and the Parcel constructor reads in exactly
        // this order, so a new field must go at the same position in both.
        dest.writeString(this.identifier);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeByte((byte) (this.selectable ? 1 : 0));
        // A presence byte comes before the nullable tag so the reader knows whether a string
        // follows.
        if (this.tag != null) {
            dest.writeByte((byte) 1);
            dest.writeString(this.tag);
        } else {
            dest.writeByte((byte) 0);
        }
        dest.writeString(this.category);
        dest.writeParcelableList(this.items, 0);
        // Icons are written through ParcelableChunk.wrap behind a presence byte, and the reader
        // rebuilds them with PopupDialog.fromChunk.
        if (this.primaryIcon != null) {
            dest.writeByte((byte) 1);
            dest.writeParcelable(ParcelableChunk.wrap(this.primaryIcon), 0);
        } else {
            dest.writeByte((byte) 0);
        }
        if (this.secondaryIcon != null) {
            dest.writeByte((byte) 1);
            dest.writeParcelable(ParcelableChunk.wrap(this.secondaryIcon), 0);
        } else {
            dest.writeByte((byte) 0);
        }
    }

    public Response(Parcel in) {
        this.identifier = in.readString();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.selected = in.readByte() != 0;
        this.selectable = in.readByte() != 0;
        if (in.readByte() != 0) {
            this.tag = in.readString();
        }
        this.category = in.readString();
        // From API 33 the list is read through ApiCompat; both branches load the UserConsent items
        // with that class's loader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.items = ApiCompat.readParcelableListCompat(in, new ArrayList<UserConsent>(), UserConsent.class.getClassLoader());
        } else {
            this.items = in.readParcelableList(new ArrayList<>(), UserConsent.class.getClassLoader());
        }

        this.primaryIcon = in.readByte() != 0 ? PopupDialog.fromChunk(ParcelableChunk.fromParcel(in)) : null;
        this.secondaryIcon = in.readByte() != 0 ? PopupDialog.fromChunk(ParcelableChunk.fromParcel(in)) : null;
    }

    @Override
    public String getSubtitle() {
        throw null;
    }

    @Override
    public String getTitle() {
        throw null;
    }
}
